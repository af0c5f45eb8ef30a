/*
 * Drives TelaActivity through Robolectric by clicking its buttons, then checks which drawable
 * backs the R.id.relative view, the window flags, and the wallpaper and toast the ok button
 * produces. JUnit builds a new test object per test, so each test starts from a fresh activity
 * showing dbz1.
 */
package equipe.wallpaper.dbzfanswallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import enjoy.anime.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TelaActivityTest {
	/**
	 * A field initializer, so the activity is created and resumed before each test method runs.
	 */
	TelaActivity activity = Robolectric.setupActivity(TelaActivity.class);

	void tap(int id, int times) {
		for (int i = 0; i < times; i++) {
			activity.findViewById(id).performClick();
		}
	}

	int shown() {
		// Reads the resource id the background drawable was created from, so tests compare ids
		// instead of pixels.
		return shadowOf(activity.findViewById(R.id.relative).getBackground()).getCreatedFromResId();
	}

	@Test
	public void opensFullScreenWithoutTitleOnDbz1() {
		assertEquals(R.drawable.dbz1, shown());
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Test
	public void nextMovesOnWrapsToDbz1AndShowsTheInterstitial() {
		tap(R.id.next, 1);
		assertEquals(R.drawable.dbz2, shown());
		assertTrue(activity.mostrado);
		// One tap from dbz1 plus 42 more makes 43 steps, which returns to dbz1 only if the cycle
		// holds exactly 43 images.
		tap(R.id.next, 42);
		assertEquals(R.drawable.dbz1, shown());
	}

	@Test
	public void prevFromDbz1WrapsToDbz43() {
		tap(R.id.prev, 1);
		assertEquals(R.drawable.dbz43, shown());
		tap(R.id.prev, 1);
		assertEquals(R.drawable.dbz42, shown());
	}

	@Test
	public void setWallpaperUsesTheImageOnScreenAtTheDisplaySize() {
		tap(R.id.next, 1);
		tap(R.id.ok, 1);
		Bitmap wallpaper = shadowOf(activity.myWallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM);
		Display display = activity.getWindowManager().getDefaultDisplay();
		assertEquals(display.getWidth(), wallpaper.getWidth());
		assertEquals(display.getHeight(), wallpaper.getHeight());
		Bitmap image = BitmapFactory.decodeResource(activity.getResources(), R.drawable.dbz2);
		// One corner pixel matching the decoded dbz2 ties the scaled wallpaper to the image that
		// was on screen.
		assertEquals(image.getPixel(0, 0), wallpaper.getPixel(0, 0));
		assertEquals("Wallpaper changed!", ShadowToast.getTextOfLatestToast());
	}
}
