package work.view;

import work.controller.DeptController;
import work.model.dto.Dept;

public class DeptView {
	public static void main(String[] args) {
		print("JDBC");
		// Only the last Dept stays referenced; the two blank-field cases would fail the checks in
		// add.
		Dept wdto = new Dept(64,"전래동화","센트럴파크");
		wdto = new Dept(40,"만화","호잇");
		wdto = new Dept(92,"","호잇");
		wdto = new Dept(92,"만화","");
		DeptController wcon = new DeptController();
		print(wcon.add(wdto));
	}
	public static void print(String in) {
		System.out.println(in);
	}
	
	
	// 1. 부서번호, 부서설치장소, 부서명
	// 2. 각 데이터는 null값 허용 X
	// 3. 부서설치 장소, 부서명 최대 6글자
	// 4. 올바른 자료가 들어온 경우 부서의 등록, 수정, 삭제(부서번호 따로 관리) 실시 
	
	
}
