package com.zenvatro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local tips store. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseConnectorForHandlerTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void storesNewestFirstAndDeletesEveryRowOfATitle() {
		DatabaseConnectorForHandler.createTable(app);
		assertArrayEquals(new String[0], DatabaseConnectorForHandler.getHandlerFromDb(app));
		DatabaseConnectorForHandler.entryONdb("A", "a", app);
		DatabaseConnectorForHandler.entryONdb("B", "b", app);
		DatabaseConnectorForHandler.entryONdb("A", "a2", app);
		assertArrayEquals(new String[] { "A__,__a2", "B__,__b", "A__,__a" },
				DatabaseConnectorForHandler.getHandlerFromDb(app));
		DatabaseConnectorForHandler.Deleteteam("A", app);
		assertArrayEquals(new String[] { "B__,__b" }, DatabaseConnectorForHandler.getHandlerFromDb(app));
	}

	@Test
	public void missingTableGivesNull() {
		assertNull(DatabaseConnectorForHandler.getHandlerFromDb(app));
	}
}
