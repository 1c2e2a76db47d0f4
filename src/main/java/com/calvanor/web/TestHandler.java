/*
 * Session-scoped named bean that reports the year, month, day and current time, each read through
 * a different LocalTimeProvider reference: CDI injection, a BeanManager reference, EJB injection
 * and a JNDI lookup. The BeanManager and JNDI references are set only in the post-construct
 * callback, so the month and time getters rely on it having run.
 */
package com.calvanor.web;

import com.calvanor.core.LocalTimeProvider;

import java.io.Serializable;
import java.util.Date;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.enterprise.context.SessionScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.Bean;
import javax.enterprise.inject.spi.BeanManager;
import javax.inject.Inject;
import javax.inject.Named;
import javax.naming.InitialContext;
import javax.naming.NamingException;

@Named
@SessionScoped
public class TestHandler implements Serializable {
	/**
	 * Session-scoped beans must be serializable so the container can passivate them.
	 */
	private static final long serialVersionUID = 1L;
	
	@Inject
	private LocalTimeProvider timeProvider1;
	
	/**
	 * Obtenu via le BeanManager
	 */
	private LocalTimeProvider timeProvider2;

	@EJB
	private LocalTimeProvider timeProvider3;
	
	/**
	 * Obtenu par lookup JNDI
	 */
	private LocalTimeProvider timeProvider4;
	
	/**
	 * Injection du BeanManager
	 */
	@Inject
	private BeanManager beanManager;
	
	@PostConstruct
	private void postConstruct() {
		// The resolve call narrows the beans matching the type to the single one CDI would inject.
		Bean<LocalTimeProvider> bean = (Bean<LocalTimeProvider>) beanManager.resolve(beanManager.getBeans(LocalTimeProvider.class));
		CreationalContext<LocalTimeProvider> ctx = beanManager.createCreationalContext(bean);
		this.timeProvider2 = (LocalTimeProvider) beanManager.getReference(bean, LocalTimeProvider.class, ctx);
		
		try {
			this.timeProvider4 = (LocalTimeProvider) new InitialContext().lookup("java:app/truc-core/TimeProvider");
		} catch (NamingException e) {
			// A failed lookup is rethrown unchecked, so bean creation fails rather than leaving
			// timeProvider4 null.
			throw new RuntimeException(e);
		}
	}
	
	public int getThisYear() {
		return this.timeProvider1.getThisYear();
	}
	
	public int getThisMonth() {
		return this.timeProvider2.getThisMonth();
	}

	public int getThisDay() {
		return this.timeProvider3.getThisDay();
	}
	
	public Date getTime() {
		return this.timeProvider4.getTime();
	}
}
