/*
 * Checks for existence with DeptDao.isDeptno before each write. add inserts only an absent deptno,
 * and modify and delete act only on an existing one. A rejected request returns 0, the same value
 * a failed DAO call gives.
 */
package work.model.service;

import java.util.HashMap;

import work.model.dao.DeptDao;
import work.model.dto.Dept;

public class DeptService {

	private Dept wdto = new Dept();
	private DeptDao wdao = DeptDao.getInstance(); 
	
	public int add(Dept controlDto) {  // 부서등록
		if (!wdao.isDeptno(controlDto.getDeptno()))  return  wdao.insert(controlDto);
		else    return 0;      
	}

	public int modify(Dept controlDto) {   // 부서수정	
		if (wdao.isDeptno(controlDto.getDeptno()))  return  wdao.update(controlDto);
			else    return 0;
	}

	public int delete(int controldeptno) { // 부서삭제
		if (wdao.isDeptno(controldeptno))  return  wdao.delete(controldeptno);
			else    return 0;
	}

	public Dept get(int deptno) {   //  부서검색
		HashMap map = getall();
		// Loads the whole table, then picks the key. It returns null when the deptno is absent or
		// the query failed.
		return map == null ? null : (Dept) map.get(deptno);
	}

	public HashMap getall() {   // 부서목록
		return wdao.selectAll();
	}

}
