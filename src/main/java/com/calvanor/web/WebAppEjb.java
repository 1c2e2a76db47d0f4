/*
 * Singleton bean named WebApp that gives views the current request's servlet path and the server's
 * current date and time.
 */
package com.calvanor.web;

import java.util.Date;

import javax.faces.context.FacesContext;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
@Named(value = "WebApp")
public class WebAppEjb {
    public String getPath(){
        // Works only while a JSF request is active, since getCurrentInstance returns null outside
        // one.
        return FacesContext.getCurrentInstance().getExternalContext().getRequestServletPath();
    }
    public String getDateTime(){
        return new Date().toString();
    }
}
