/*
 * Prints each department that DeptDao.selectAll returns, one per line.
 */
package test;

import java.util.HashMap;
import java.util.Iterator;

import work.model.dao.DeptDao;
import work.model.dto.Dept;

public class UniteTest {

	private static DeptDao wdao = DeptDao.getInstance();

	public static void main(String[] args) {
		Dept dto = new Dept(61, "testA", "testA");
		HashMap map = wdao.selectAll();
		Iterator keys = map.keySet().iterator();
		while(keys.hasNext()){
			System.out.println(map.get(keys.next()));
		}
	}

}
