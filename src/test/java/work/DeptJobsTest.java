/*
 * Exercises DeptController's add, setall, remove, getdetail and getall against the real dept table
 * reached through FactoryDao's connection. Each test checks the controller's returned message and
 * then reads the table directly with row() to confirm what was written. setUp wipes and reseeds
 * rows 20 and 30 before every test, so results do not depend on test order. The last tests capture
 * System.out to check what the two main programs print.
 */
package work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import work.controller.DeptController;
import work.model.dao.FactoryDao;
import work.model.dto.Dept;
import work.view.DeptView;

/**
 * Runs the jobs against the real dept table, which each test starts with rows 20 and 30.
 */
public class DeptJobsTest {

	private Connection con;
	private DeptController wcon = new DeptController();

	@Before
	public void setUp() throws SQLException {
		con = FactoryDao.getInstance().getConnection();
		// Deleting every row first means each test sees exactly rows 20 and 30, whatever an
		// earlier test added or removed.
		con.createStatement().executeUpdate("delete from dept");
		PreparedStatement pst = con.prepareStatement("insert into dept values (?,?,?), (?,?,?)");
		// Six values fill the two three-column rows in order: element i binds to parameter i + 1,
		// so 30 goes to parameter 4.
		Object[] rows = { 20, "전래동화", "센트럴파크", 30, "만화", "호잇" };
		for (int i = 0; i < rows.length; i++)
			pst.setObject(i + 1, rows[i]);
		pst.executeUpdate();
	}

	@After
	public void tearDown() throws SQLException {
		con.close();
	}

	// The row's dname and loc, or null when deptno is not in the table.
	private String row(int deptno) throws SQLException {
		PreparedStatement pst = con.prepareStatement("select dname, loc from dept where deptno=?");
		pst.setInt(1, deptno);
		ResultSet rs = pst.executeQuery();
		// Joining both columns with a space lets one assertEquals check dname and loc together,
		// for example "총무 서울" for deptno 10.
		return rs.next() ? rs.getString(1) + " " + rs.getString(2) : null;
	}

	@Test
	public void addRegistersDept() throws SQLException {
		assertEquals("Success 부서 등록이 완료되었습니다.", wcon.add(new Dept(10, "총무", "서울")));
		assertEquals("총무 서울", row(10));
	}

	@Test
	public void setallModifiesDept() throws SQLException {
		assertEquals("Success 부서 수정이 완료되었습니다.", wcon.setall(new Dept(20, "동화", "공원")));
		assertEquals("동화 공원", row(20));
	}

	@Test
	public void removeDeletesDept() throws SQLException {
		assertEquals("Success 부서 삭제이 완료되었습니다.", wcon.remove(30));
		assertNull(row(30));
	}

	@Test
	public void addRefusesTakenDeptnoAndBadInput() throws SQLException {
		assertEquals("Fail 부서 등록에 실패하였습니다.", wcon.add(new Dept(20, "총무", "서울")));
		assertEquals("전래동화 센트럴파크", row(20));
		// A seven-character dname and deptno 0 are both expected to give "insert fail" rather than
		// a "Fail" message, and no row is written.
		assertEquals("insert fail", wcon.add(new Dept(50, "일곱글자부서명", "서울")));
		assertNull(row(50));
		assertEquals("insert fail", wcon.add(new Dept(0, "총무", "서울")));
		assertNull(row(0));
	}

	@Test
	public void setallAndRemoveFailOnMissingDeptno() throws SQLException {
		assertEquals("Fail 부서 수정에 실패하였습니다.", wcon.setall(new Dept(99, "총무", "서울")));
		assertEquals("Fail 부서 삭제에 실패하였습니다.", wcon.remove(99));
	}

	@Test
	public void setallRefusesBadNameOrLoc() throws SQLException {
		// An empty dname or a seven-character loc gives "update fail", and row 20 keeps its seeded
		// values.
		assertEquals("update fail", wcon.setall(new Dept(20, "", "공원")));
		assertEquals("update fail", wcon.setall(new Dept(20, "동화", "일곱글자의장소")));
		assertEquals("전래동화 센트럴파크", row(20));
	}

	@Test
	public void getdetailFindsOneDept() {
		ArrayList<Dept> found = wcon.getdetail(20);
		assertEquals(1, found.size());
		assertEquals("전래동화", found.get(0).getDname());
		assertEquals("센트럴파크", found.get(0).getLoc());
		// An unknown deptno answers an empty list, not null.
		assertTrue(wcon.getdetail(99).isEmpty());
	}

	@Test
	public void getallListsEveryDept() {
		ArrayList<Dept> list = wcon.getall();
		String all = list.toString();
		assertEquals(2, list.size());
		assertTrue(all.contains("deptno=20, dname=전래동화, loc=센트럴파크"));
		assertTrue(all.contains("deptno=30, dname=만화, loc=호잇"));
	}

	@Test
	public void lookupsAnswerNothingWhenQueryFails() throws SQLException {
		// After the rename every query on dept fails: getall then answers null while getdetail
		// answers an empty list. The finally block restores the name so the next setUp finds the
		// table.
		con.createStatement().executeUpdate("rename table dept to dept_away");
		try {
			assertNull(wcon.getall());
			assertTrue(wcon.getdetail(20).isEmpty());
		} finally {
			con.createStatement().executeUpdate("rename table dept_away to dept");
		}
	}

	// What a main program prints.
	private String output(Runnable main) {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Autoflush and UTF-8 on both the writer and the final decode keep the Korean text intact.
		// Restoring System.out in finally keeps later output normal even if main throws.
		System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
		try {
			main.run();
		} finally {
			System.setOut(out);
		}
		return buf.toString(StandardCharsets.UTF_8);
	}

	@Test
	public void deptViewMainPrintsAnswer() {
		// %n matches the platform line separator that println writes.
		assertEquals(String.format("JDBC%ninsert fail%n"), output(() -> DeptView.main(null)));
	}

	@Test
	public void uniteTestMainPrintsEveryDept() {
		String printed = output(() -> test.UniteTest.main(null));
		assertTrue(printed.contains("Dept [deptno=20, dname=전래동화, loc=센트럴파크]"));
		assertTrue(printed.contains("Dept [deptno=30, dname=만화, loc=호잇]"));
	}

}
