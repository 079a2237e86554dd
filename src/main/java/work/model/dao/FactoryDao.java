package work.model.dao;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Singleton; opens connections with the settings in db.properties and closes what the DAOs used.
 */
public class FactoryDao {

	private static FactoryDao instance = new FactoryDao();
	private Properties props = new Properties();

	private FactoryDao() {
		try (InputStream in = FactoryDao.class.getResourceAsStream("/db.properties")) {
			props.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static FactoryDao getInstance() {
		return instance;
	}

	public Connection getConnection() throws SQLException {
		return DriverManager.getConnection(props.getProperty("url"), props.getProperty("user"),
				props.getProperty("password"));
	}

	public void close(PreparedStatement pst, Connection con) {
		close(null, pst, con);
	}

	// Any argument may be null, when the connection or the statement could not be made.
	public void close(ResultSet rs, PreparedStatement pst, Connection con) {
		try {
			if (rs != null)
				rs.close();
			if (pst != null)
				pst.close();
			if (con != null)
				con.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
