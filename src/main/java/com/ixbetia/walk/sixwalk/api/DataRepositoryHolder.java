/*
 * Keeps one process-wide holder around a DataSource, built by the first getInstance call.
 */
package com.ixbetia.walk.sixwalk.api;

public class DataRepositoryHolder {
    public static DataRepositoryHolder instance;

    private DataSource source;

    public DataRepositoryHolder(DataSource source) {
        this.source = source;
    }

    /**
     * Later calls return the first holder and ignore their source argument.
     */
    public static DataRepositoryHolder getInstance(DataSource source) {
        if (instance == null) {
            instance = new DataRepositoryHolder(source);
        }
        return instance;
    }
}
