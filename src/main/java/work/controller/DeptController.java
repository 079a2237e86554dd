/*
 * Checks Dept input from the view, passes valid requests to DeptService, and turns the service's
 * row counts into status messages. Lookups come back as lists.
 */
package work.controller;

import java.util.ArrayList;
import java.util.HashMap;

import work.model.dto.Dept;
import work.model.service.DeptService;

public class DeptController {

	private DeptService wservice = new DeptService();

	public String add(Dept viewdto) {
		// deptno must be positive, and dname and loc must be non-empty and at most 6 characters
		// after trimming. For example, a dname of "" fails the length check, so the method returns
		// "insert fail" without any database call.
		if (viewdto.getDeptno() > 0 && viewdto.getDname() != null && viewdto.getDname().length() > 0
				&& viewdto.getDname().trim().length() <= 6 && viewdto.getLoc() != null && viewdto.getLoc().length() > 0
				&& viewdto.getLoc().trim().length() <= 6) {
			int result = wservice.add(viewdto);
			// The service returns 1 only when one row was inserted. It returns 0 for an existing
			// deptno or a database error.
			if (result == 1)
				return "Success 부서 등록이 완료되었습니다.";
			else
				return "Fail 부서 등록에 실패하였습니다.";
		} else
			return "insert fail";
	}

	public ArrayList<Dept> getdetail(int deptno) {
		// Holds zero or one Dept, so an unknown deptno gives an empty list rather than null.
		ArrayList<Dept> list = new ArrayList<Dept>();
		Dept dept = wservice.get(deptno);
		if (dept != null)
			list.add(dept);
		return list;
	}

	public ArrayList<Dept> getall() {
		HashMap map = wservice.getall();
		// Null when the query failed, as DeptDao.selectAll answers.
		if (map == null)
			return null;
		// The order follows HashMap iteration, which is not sorted by deptno.
		return new ArrayList<Dept>(map.values());
	}

	public String setall(Dept viewdto) {
		// dname and loc follow the same rules as in add.
		if (viewdto.getDname() != null && viewdto.getDname().length() > 0 && viewdto.getDname().trim().length() <= 6
				&& viewdto.getLoc() != null && viewdto.getLoc().length() > 0 && viewdto.getLoc().trim().length() <= 6) {
			// deptno is not checked here. The service rejects numbers that are not already stored.
			int result = wservice.modify(viewdto);
			if (result == 1)
				return "Success 부서 수정이 완료되었습니다.";
			else
				return "Fail 부서 수정에 실패하였습니다.";
		} else
			return "update fail";
	}

	public String remove(int deptno) {
		// Gives 0 both for an absent deptno and for a failed delete.
		int result = wservice.delete(deptno);
		if (result == 1)
			return "Success 부서 삭제이 완료되었습니다.";
		else
			return "Fail 부서 삭제에 실패하였습니다.";
	}
}
