/*
 * Eager singleton that holds a FactoryDao reference and defines no queries.
 */
package work.model.dao;

public class EmpDao {
	
	private FactoryDao factory = FactoryDao.getInstance();
	private static EmpDao instance = new EmpDao();
	
	private EmpDao (){
		
	}
	
	public static EmpDao getInstance() {
		return instance;
	}
	
	
}
