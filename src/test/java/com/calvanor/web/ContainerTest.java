/*
 * Integration tests that start one embedded TomEE container per class and deploy the classpath as
 * a web app under /truc-core. They then look up the CounterManager bean through JNDI and fetch
 * index.xhtml over HTTP. The container is shared through a static field, opened before any test
 * and closed after all.
 */
package com.calvanor.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvanor.core.CounterManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;
import java.util.Scanner;

import org.apache.tomee.embedded.Configuration;
import org.apache.tomee.embedded.Container;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ContainerTest {
	private static Container container;

	@BeforeClass
	public static void start() {
		// A random HTTP port avoids clashes; later tests read the chosen port back from the
		// configuration.
		container = new Container(new Configuration().randomHttpPort());
		container.deployClasspathAsWebApp("/truc-core", new File("src/main/webapp"));
	}

	@AfterClass
	public static void stop() throws Exception {
		container.close();
	}

	@Test
	public void counterManagerCounts() throws Exception {
		CounterManager counter = (CounterManager) container.getJndiContext().lookup("java:global/truc-core/CounterManager");
		// The check is relative to the starting value, because the shared bean may already hold a
		// count.
		int before = counter.getCount();
		counter.incr();
		assertEquals(before + 1, counter.getCount());
	}

	@Test
	public void pageShowsTimeAndPath() throws Exception {
		Calendar now = Calendar.getInstance();
		URL url = new URL("http://localhost:" + container.getConfiguration().getHttpPort() + "/truc-core/index.xhtml");
		String page;
		try (InputStream in = url.openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
			// The \A delimiter makes next return the whole stream as one token.
			page = scanner.useDelimiter("\\A").next();
		}
		assertTrue(page, page.contains("Year: " + now.get(Calendar.YEAR) + "<"));
		// Month is zero-based, matching Calendar.MONTH.
		assertTrue(page, page.contains("Month: " + now.get(Calendar.MONTH) + "<"));
		assertTrue(page, page.contains("Day: " + now.get(Calendar.DAY_OF_MONTH) + "<"));
		// (?s) lets .* cross newlines; the three-letter words match the weekday and month that
		// begin Date.toString output.
		assertTrue(page, page.matches("(?s).*Time: \\w{3} \\w{3} .*" + now.get(Calendar.YEAR) + "<.*"));
		// The path is relative to the /truc-core context.
		assertTrue(page, page.contains("Path: /index.xhtml<"));
		assertTrue(page, page.matches("(?s).*Date: \\w{3} \\w{3} .*" + now.get(Calendar.YEAR) + "<.*"));
	}
}
