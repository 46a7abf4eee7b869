package db;

/** The diary DAO type of AppDatabase; AppDao implements it. */
public interface DiaryDao {
}
