package db;

/** The account DAO type of AppDatabase; AppDao implements it. */
public interface AccountDao {
}
