/*
 * Runs JDBC statements against the dept table through a single shared instance. Each method
 * borrows a connection from FactoryDao and closes its resources in a finally block. Errors are
 * printed and returned as 0, false or null instead of being thrown, so callers must check return
 * values.
 */
package work.model.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import work.model.dto.Dept;

public class DeptDao {

	/**
	 * Set when the single instance is built during class initialization.
	 */
	private FactoryDao factory = FactoryDao.getInstance();
	/**
	 * Created eagerly. Callers reach it only through getInstance because the constructor is
	 * private.
	 */
	private static DeptDao instance = new DeptDao();

	private DeptDao() {

	}

	public static DeptDao getInstance() {
		return instance;
	}

	public int insert(Dept servicedto) { // 부서 등록

		Connection con = null;
		PreparedStatement pst = null;
		// The insert has no column list, so the values bind to the table's column order: deptno,
		// dname, loc.
		String sql = "insert into dept values (?,?,?)";

		try {
			con = factory.getConnection(); // DB 연결을 맺는다.
			pst = con.prepareStatement(sql);

			pst.setInt(1, servicedto.getDeptno());
			pst.setString(2, servicedto.getDname());
			pst.setString(3, servicedto.getLoc());

			// executeUpdate returns the number of affected rows, which is 1 for a successful
			// single insert.
			return pst.executeUpdate(); // 파라미터로 DB에게 작업 수행한다.

		} catch (SQLException e) {
			System.out.println("DB : 등록 실패");
			e.printStackTrace();
			return 0;

		} finally {
			// Runs after the return value is computed or the catch returns, so the statement and
			// connection are closed on both paths.
			factory.close(pst, con);
		}

	}

	public HashMap selectAll() { // 부서 목록 조회
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		// Keyed by deptno, so each department number maps to one Dept.
		HashMap hm = new HashMap();

		String sql = "select * from dept";

		try {
			con = factory.getConnection();
			pst = con.prepareStatement(sql);
			rs = pst.executeQuery();

			while (rs.next()) {
				int num = rs.getInt("deptno");
				String name = rs.getString("dname");
				String loc = rs.getString("loc");

				// The int key is autoboxed to Integer. DeptService.get looks up with an autoboxed
				// int, so the keys match.
				hm.put(num, new Dept(num, name, loc));

			}

			return hm;
		} catch (Exception e) {
			e.printStackTrace();
			// null separates a failed query from an empty table, which returns an empty map.
			return null;

		} finally {
			factory.close(rs, pst, con);

		}
	}

	public int update(Dept servicedto) { // 부서 정보 수정
		Connection con = null;
		PreparedStatement pst = null;
		// The placeholders bind in order: dname, loc, then deptno in the where clause.
		String sql = "update dept set dname=?, loc=? where deptno=?";

		try {
			con = factory.getConnection();
			pst = con.prepareStatement(sql);

			pst.setString(1, servicedto.getDname());
			pst.setString(2, servicedto.getLoc());
			pst.setInt(3, servicedto.getDeptno());

			// Returns 0 when no row has that deptno.
			return pst.executeUpdate();

		} catch (Exception e) {

			System.out.println("DB : 수정에 실패하였습니다.");
			e.printStackTrace();
			return 0;

		} finally {
			factory.close(pst, con);

		}
	}

	public int delete(int deptno) { // 부서 삭제

		Connection con = null;
		PreparedStatement pst = null;
		String sql = "DELETE FROM dept WHERE deptno=?";

		try {
			con = factory.getConnection();
			pst = con.prepareStatement(sql);
			pst.setInt(1, deptno);

			return pst.executeUpdate();

		} catch (Exception e) {

			System.out.println("DB : 부서 삭제 실패");
			e.printStackTrace();
			return 0;

		} finally {
			factory.close(pst, con);
		}

	}

	public boolean isDeptno(int deptno) { // 부서번호 중복 검사
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet result = null;

		String sql = "SELECT deptno FROM dept WHERE deptno=?";

		try {
			con = factory.getConnection();
			pst = con.prepareStatement(sql);
			pst.setInt(1, deptno);

			result = pst.executeQuery();
			// True when at least one row matches. Because errors also return false, callers cannot
			// tell a failed check from an absent deptno.
			return result.next();

		} catch (Exception e) {
			System.out.println("부서번호 중복 조회 실패");
			e.printStackTrace();
			return false;
		} finally {
			// The ResultSet is closed together with the statement and connection.
			factory.close(result, pst, con);
		}
	}

}
