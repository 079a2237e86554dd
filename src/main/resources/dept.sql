-- Table dept, used by work.model.dao.DeptDao; the column order matters to its insert.
CREATE TABLE IF NOT EXISTS dept (
	deptno INT,
	dname VARCHAR(14),
	loc VARCHAR(13)
) DEFAULT CHARSET = utf8mb4;
