/*
 * A marker interface with no methods, used as the type of DataRepositoryHolder's source.
 */
package com.ixbetia.walk.sixwalk.api;

public interface DataSource {}
