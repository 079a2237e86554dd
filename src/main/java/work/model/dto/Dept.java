/*
 * Plain data holder for one dept row: deptno, dname and loc are set by the three-argument
 * constructor, only read afterwards, and toString formats all three.
 */
package work.model.dto;

public class Dept {

	private int deptno;
	private String dname;
	private String loc;

	public Dept() {

	}

	public Dept(int deptno, String dname, String loc) {
		this.deptno = deptno;
		this.dname = dname;
		this.loc = loc;
	}

	public int getDeptno() {
		return deptno;
	}

	public String getDname() {
		return dname;
	}

	public String getLoc() {
		return loc;
	}

	@Override
	public String toString() {
		return "Dept [deptno=" + deptno + ", dname=" + dname + ", loc=" + loc + "]";
	}

}
