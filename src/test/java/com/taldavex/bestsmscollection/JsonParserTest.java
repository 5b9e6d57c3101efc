/*
 * Checks that a path the server has no handler for, which gets a 404, and an image body both end
 * in JSONException. The class extends AppTestCase only for the server it starts.
 */
package com.taldavex.bestsmscollection;

import static org.junit.Assert.assertThrows;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonParserTest extends AppTestCase {

	@Test
	public void aFailedDownloadOrABodyThatIsNotJsonEndsInAJSONException() {
		JsonParser parser = new JsonParser();
		assertThrows(JSONException.class, () -> parser.getJSONFromUrl("http://catalog.example/moreapps/none.php"));
		assertThrows(JSONException.class, () -> parser.getJSONFromUrl("http://catalog.example/moreapps/images/app1.png"));
	}
}
