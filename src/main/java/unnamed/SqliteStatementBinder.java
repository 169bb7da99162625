/*
 * Adapts an Android SQLiteProgram to DataWriter: each write binds one value to one statement
 * parameter. SQLite parameter indices start at 1. Android's bindString and bindBlob reject null,
 * so null values must go through writeNull. close closes the wrapped statement.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

class SqliteStatementBinder implements DataWriter {
    private final SQLiteProgram statement;

    SqliteStatementBinder(SQLiteProgram statement) {
        this.statement = statement;
    }

    @Override
    public void writeString(int sqlParamIndex, String source) {
        this.statement.bindString(sqlParamIndex, source);
    }

    @Override
    public void writeNull(int sqlParamIndex) {
        this.statement.bindNull(sqlParamIndex);
    }

    @Override
    public void close() {
        this.statement.close();
    }

    @Override
    public void writeDouble(int sqlParamIndex, double source) {
        this.statement.bindDouble(sqlParamIndex, source);
    }

    @Override
    public void writeLong(int sqlParamIndex, long source) {
        this.statement.bindLong(sqlParamIndex, source);
    }

    @Override
    public void writeBytes(int sqlParamIndex, byte[] source) {
        this.statement.bindBlob(sqlParamIndex, source);
    }
}
