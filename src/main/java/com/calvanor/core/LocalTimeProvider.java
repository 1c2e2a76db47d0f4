/*
 * Exposes TimeProvider as an EJB local business interface, adding no methods.
 */
package com.calvanor.core;

import com.calvanor.time.TimeProvider;

import javax.ejb.Local;

@Local
public interface LocalTimeProvider extends TimeProvider {
}
