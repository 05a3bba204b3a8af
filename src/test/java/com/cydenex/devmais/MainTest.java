/*
 * Robolectric tests that drive the main activity through a user's jobs and check the outcome in
 * its views, the B4A log tag, started intents and message boxes. Each test builds main with setup
 * and then advances the paused main looper's clock with idle. It then taps views, presses keys or
 * clicks list rows, waiting long enough for the 200 ms slide animations to end. main's statics are
 * reset before every test, so each test starts like a first launch. Message boxes block inside
 * their own loop over the main queue, so answer must be called before the tap that opens one.
 */
package com.cydenex.devmais;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;

/** The app's jobs, run from main's start as a person runs them. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * The toolbar title after the splash, and also the text of the slide menu's first row.
	 */
	static final String TITLE = "15 Kilos em 1 Mês";
	/**
	 * The slide menu's rows in order, compared with what menuItems reads back.
	 */
	static final String[] MENU = { TITLE, "Mais App's", "Sobre", "Sair" };
	ActivityController<main> controller;
	main app;
	/**
	 * Collects "title: message" for each box that answer clicks, in the order they opened; JUnit
	 * makes a new instance per test, so this list starts empty each time.
	 */
	final List<String> dialogs = new ArrayList<String>();

	/** Each test is a new app process: main's statics as Android first loads them. */
	@Before
	public void newProcess() throws Exception {
		main.processBA = null;
		main.mostCurrent = null;
		main.previousOne = null;
		main.isFirst = true;
		// processGlobalsRun is not accessible from here, so it is set back to false through
		// reflection.
		java.lang.reflect.Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
	}

	/**
	 * Runs every main-looper task that falls due within ms of the fake clock, including timers and
	 * animation frames.
	 */
	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	main start() {
		// setup takes main through create, start and resume; idle(10) then runs what those steps
		// posted.
		controller = Robolectric.buildActivity(main.class).setup();
		idle(10);
		return app = controller.get();
	}

	main startPastSplash() {
		// 5000 ms passes the splash: job2 shows it still at top after 3.5 s and gone after 4.5 s.
		start();
		idle(5000);
		return app;
	}

	List<String> log() {
		List<String> lines = new ArrayList<String>();
		// Only the B4A tag, which BA.LogInfo writes, so other framework logging is left out.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
			lines.add(item.msg);
		return lines;
	}

	Toolbar toolbar() {
		return app._barra.getObject();
	}

	ListView list() {
		return app._listadietas.getObject();
	}

	ViewGroup menuPanel() {
		// Rebuilding the menu replaces this panel, so callers fetch it again instead of keeping
		// the old one, as job8 and job11 rely on.
		return app.slideMenu._pnlmenu.getObject();
	}

	/** Taps the view that shows text (the nearest clickable one holding it) under root. */
	void tap(View root, String text) {
		ArrayList<View> found = new ArrayList<View>();
		// Content descriptions count too, so an action item shown only as an icon can still be
		// found by its title.
		root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		// The first match in traversal order; throws if no view holds the text.
		View v = found.get(0);
		// A slide-menu label is not clickable, but its row has the click listener, so the loop
		// climbs to the row; with no clickable ancestor it ends in an exception.
		while (!v.isClickable())
			v = (View) v.getParent();
		v.performClick();
		// 300 ms covers the menu's 200 ms slide.
		idle(300);
	}

	void tapRow(int position) {
		// Passing no view is enough here, since the position and the id are the same number.
		list().performItemClick(null, position, position);
		idle(300);
	}

	/** A key that no view takes: Android hands it to the activity's onKeyDown. */
	boolean press(int keyCode) {
		// Calls onKeyDown directly and skips key dispatch; the return value shows whether the app
		// took the key, false for volume up in job10.
		boolean consumed = app.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		idle(300);
		return consumed;
	}

	/** Answers the next message boxes, in turn, with these buttons; each box's title and message go to dialogs. */
	void answer(int... buttons) {
		// Posted rather than run now, because the box does not exist yet; Msgbox.show pumps the
		// main queue while its box is showing, so this runs inside that loop.
		new Handler(Looper.getMainLooper()).post(() -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			dialogs.add(shadowOf(d).getTitle() + ": " + shadowOf(d).getMessage());
			// The click records the answer and dismisses the box, which ends that box's loop.
			d.getButton(buttons[0]).performClick();
			// The rest are posted for the following boxes: in job9 the first click answers "Deseja
			// Sair?", and the next post then answers the farewell box that opens afterwards.
			if (buttons.length > 1)
				answer(Arrays.copyOfRange(buttons, 1, buttons.length));
		});
	}

	List<String> menuItems() {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < menuPanel().getChildCount(); i++) {
			ViewGroup row = (ViewGroup) menuPanel().getChildAt(i);
			// Child 0 of each row is the icon and child 1 the label, the order in which
			// slidemenu1._additem adds them.
			assertNotNull(((ImageView) row.getChildAt(0)).getDrawable());
			items.add(((TextView) row.getChildAt(1)).getText().toString());
		}
		return items;
	}

	boolean upArrow() {
		// The up arrow is on only while a tip page is shown (job4).
		return (app.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
	}

	void assertOnList() {
		assertTrue(app._listadietas.getVisible());
		assertFalse(app._htmldietas.getVisible());
		// Case is ignored because the tip page's title has a lowercase "kilos" (job4).
		assertTrue(TITLE.equalsIgnoreCase(toolbar().getTitle().toString()));
		assertEquals("", toolbar().getSubtitle().toString());
		assertFalse(upArrow());
	}

	/** The alpha at x, y of what was drawn on v. */
	static int alpha(View v, int x, int y) {
		// Expects the view's background to be a BitmapDrawable and throws a ClassCastException
		// otherwise.
		return Color.alpha(((BitmapDrawable) v.getBackground()).getBitmap().getPixel(x, y));
	}

	@Test
	public void job1_start() {
		start();
		// Exactly two log lines, so create and resume each logged once.
		assertEquals(Arrays.asList("** Activity (main) Create, isFirst = true **", "** Activity (main) Resume **"), log());
		assertNotNull(app._barra.getObject());
		assertNotNull(app._htmldietas.getObject());
		assertNotNull(app._psplash.getObject());
		// The toolbar stays hidden while the splash is up.
		assertEquals(View.GONE, toolbar().getVisibility());
	}

	@Test
	public void job2_splashCoversTheScreenThenSlidesOffOnce() {
		start();
		View splash = app._psplash.getObject(), logo = app._imglogosplash.getObject();
		assertEquals(0, splash.getTop());
		assertEquals(app.layout.getHeight(), splash.getHeight());
		assertEquals("Carregando...", ((TextView) app._lbcarregandosplash.getObject()).getText().toString());
		// FUNDO.png is wider than the square logo: drawn across the full width, with clear bands above and below.
		assertEquals(0, alpha(logo, logo.getWidth() / 2, 2));
		assertEquals(255, alpha(logo, 1, logo.getHeight() / 2));
		assertEquals(255, alpha(logo, logo.getWidth() - 2, logo.getHeight() / 2));
		assertEquals(0, alpha(logo, logo.getWidth() / 2, logo.getHeight() - 2));
		// A tap does not cut the splash short: after 3.5 s it still covers the screen.
		splash.performClick();
		idle(3500);
		assertEquals(0, splash.getTop());
		assertFalse(upArrow());
		// By 4.5 s it has slid down past the bottom edge and the toolbar is visible.
		idle(1000);
		assertTrue(splash.getTop() >= app.layout.getHeight());
		assertEquals(View.VISIBLE, toolbar().getVisibility());
		assertEquals(TITLE, toolbar().getTitle().toString());
		assertEquals("Menu", toolbar().getMenu().getItem(0).getTitle().toString());
		assertTrue(toolbar().getMenu().getItem(0).getIcon() instanceof BitmapDrawable);
		// The timer is off: a second tick would bring back the toolbar hidden here.
		app._barra.setVisible(false);
		// 9 s is long enough for several more ticks if the timer were still running.
		idle(9000);
		assertEquals(View.GONE, toolbar().getVisibility());
	}

	@Test
	public void job3_tipsList() {
		startPastSplash();
		String[] tips = { "Beba mais água. ", "Conte as suas calorias.",
				"Faça várias horas de exercícios moderados ou vigorosos todos os dias",
				"Corte os maus alimentos da sua dieta. ", "Cuidado com as dietas da moda.",
				"Prefira os alimentos com 'calorias negativas' ", "Escolha proteínas mais magras e capriche nos vegetais. ",
				"Corte os carboidratos refinados. " };
		assertEquals(tips.length, list().getAdapter().getCount());
		// The list spans from 10% down to 90% of the activity height.
		assertEquals(Common.PerYToCurrent(10, app.activityBA), list().getTop());
		assertEquals(Common.PerYToCurrent(90, app.activityBA), list().getBottom());
		for (int i = 0; i < tips.length; i++) {
			ViewGroup row = (ViewGroup) list().getAdapter().getView(i, null, list());
			assertEquals(Common.DipToCurrent(90), row.getLayoutParams().height);
			assertEquals(tips[i], ((TextView) row.getChildAt(1)).getText().toString());
			// Child 1 of a row holds the text and child 2 the icon.
			Bitmap icon = ((BitmapDrawable) ((ImageView) row.getChildAt(2)).getDrawable()).getBitmap();
			assertEquals(600, icon.getWidth());
			assertEquals(600, icon.getHeight());
			// Each icon is 600 by 600 pixels, with a transparent corner, the app's colour RGB(104,
			// 0, 54) near the top centre and something else at the centre.
			assertEquals(Color.TRANSPARENT, icon.getPixel(5, 5));
			assertEquals(Color.rgb(104, 0, 54), icon.getPixel(300, 10));
			assertNotEquals(Color.rgb(104, 0, 54), icon.getPixel(300, 300));
		}
	}

	@Test
	public void job4_openTip() {
		startPastSplash();
		list().performItemClick(null, 2, 2);
		// Checked before any idle: opening a tip shows the interstitial at once, and showing
		// clears ready.
		assertFalse(app.interstitialAd.getReady());
		idle(300);
		// The page is read from the last loadDataWithBaseURL call on the web view.
		String page = shadowOf(app._htmldietas.getObject()).getLastLoadDataWithBaseURL().data;
		assertTrue(page, page.contains("Faça várias horas de exercícios moderados ou vigorosos todos os dias."));
		assertFalse(app._listadietas.getVisible());
		assertTrue(app._htmldietas.getVisible());
		assertTrue(upArrow());
		assertEquals("15 kilos em 1 Mês", toolbar().getTitle().toString());
		assertEquals("Faça várias horas de exercícios moderados ou vigorosos todos os dias.", toolbar().getSubtitle().toString());
		// The hidden list still takes a row click, and that loads the other tip into the page.
		tapRow(7);
		page = shadowOf(app._htmldietas.getObject()).getLastLoadDataWithBaseURL().data;
		assertTrue(page, page.contains("Corte os carboidratos refinados."));
	}

	@Test
	public void job5_backToListThreeWays() {
		startPastSplash();
		tapRow(0);
		// The toolbar's navigation (up) button is an ImageButton child, so clicking the
		// ImageButton children goes back.
		for (int i = 0; i < toolbar().getChildCount(); i++)
			if (toolbar().getChildAt(i) instanceof ImageButton)
				toolbar().getChildAt(i).performClick();
		idle(300);
		assertOnList();
		tapRow(1);
		// Back on a tip page is consumed and leads to the list, not to an exit.
		assertTrue(press(KeyEvent.KEYCODE_BACK));
		assertOnList();
		assertFalse(app.isFinishing());
		tapRow(3);
		tap(toolbar(), "Menu");
		// Third way: the slide menu's first row.
		tap(menuPanel(), TITLE);
		assertOnList();
	}

	@Test
	public void job6_slideMenu() {
		startPastSplash();
		assertFalse(app.slideMenu._isvisible());
		// Hidden at left = -width, so its right edge is at or left of 0.
		assertTrue(menuPanel().getRight() <= 0);
		tap(toolbar(), "Menu");
		assertTrue(app.slideMenu._isvisible());
		assertEquals(0, menuPanel().getLeft());
		assertEquals(Common.PerYToCurrent(10, app.activityBA), menuPanel().getTop());
		assertEquals(Arrays.asList(MENU), menuItems());
		// The menu key toggles the menu: first press hides it, second shows it again.
		press(KeyEvent.KEYCODE_MENU);
		assertFalse(app.slideMenu._isvisible());
		assertTrue(menuPanel().getRight() <= 0);
		press(KeyEvent.KEYCODE_MENU);
		assertEquals(0, menuPanel().getLeft());
		// Back with the menu open closes the menu and is consumed, without finishing.
		assertTrue(press(KeyEvent.KEYCODE_BACK));
		assertTrue(menuPanel().getRight() <= 0);
		assertFalse(app.isFinishing());
	}

	@Test
	public void job7_moreApps() {
		startPastSplash();
		tap(toolbar(), "Menu");
		tap(menuPanel(), "Mais App's");
		Intent browser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", browser.getDataString());
	}

	@Test
	public void job8_about() {
		startPastSplash();
		tap(toolbar(), "Menu");
		// Kept so we can later check that this panel was taken off the activity.
		ViewGroup before = menuPanel();
		// Called before the tap because the box is modal.
		answer(DialogInterface.BUTTON_POSITIVE);
		tap(menuPanel(), "Sobre");
		assertEquals(Arrays.asList("Equipe Exemplo: Somos uma empresa de software que visa levar informações a você de forma rápita e simples. Confira nossa lista de App's"), dialogs);
		assertFalse(app.slideMenu._isvisible());
		// Removed from its parent: the menu was rebuilt, though with the same rows.
		assertNull(before.getParent());
		assertEquals(Arrays.asList(MENU), menuItems());
	}

	@Test
	public void job9_exit() {
		startPastSplash();
		tap(toolbar(), "Menu");
		// Declining the exit box keeps the app open and returns to the list.
		answer(DialogInterface.BUTTON_NEGATIVE);
		tap(menuPanel(), "Sair");
		assertEquals(Arrays.asList("15 Kilos em 1 Mês: Deseja Sair?"), dialogs);
		assertFalse(app.isFinishing());
		assertOnList();
		tap(toolbar(), "Menu");
		// Two boxes: the exit confirmation and then the farewell, so the farewell is entry 2 after
		// entries 0 and 1 from both exit boxes.
		answer(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_POSITIVE);
		tap(menuPanel(), "Sair");
		assertEquals("Equipe Exemplo: Tenha uma ótima Dia!", dialogs.get(2));
		assertTrue(app.isFinishing());
	}

	@Test
	public void job10_backOnTheListFinishes() {
		startPastSplash();
		assertFalse(press(KeyEvent.KEYCODE_VOLUME_UP));
		assertFalse(app.isFinishing());
		assertTrue(press(KeyEvent.KEYCODE_BACK));
		assertTrue(app.isFinishing());
	}

	@Test
	public void job11_adsPortraitUnderFiveInches() {
		start();
		// The interstitial is loaded while the splash is still up.
		assertTrue(app.interstitialAd.getReady());
		assertBanner(50);
		ViewGroup menu = menuPanel();
		// After the splash the stub's Show posts the closed event, so the ad is ready again and
		// the menu panel is new.
		idle(5000);
		// Shown at the end of the splash; closed, it is loaded again and the menu rebuilt.
		assertTrue(app.interstitialAd.getReady());
		assertNotSame(menu, menuPanel());
		tap(toolbar(), "Menu");
		menu = menuPanel();
		// Choosing the title row goes through the same show, close, reload and rebuild.
		tap(menu, TITLE);
		assertTrue(app.interstitialAd.getReady());
		assertNotSame(menu, menuPanel());
	}

	/**
	 * The banner's height depends on orientation and screen size: 50 dip in portrait, 32 in
	 * landscape, 90 on an xlarge screen.
	 */
	@Test
	@Config(qualifiers = "land")
	public void bannerLandscapeUnderFiveInches() {
		start();
		assertBanner(32);
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void bannerLargeScreen() {
		start();
		assertBanner(90);
	}

	void assertBanner(int dip) {
		View banner = app.bannerAd.getObject();
		// The banner runs the full width and sits on the layout's bottom edge.
		assertEquals(Common.DipToCurrent(dip), banner.getHeight());
		assertEquals(app.layout.getHeight(), banner.getBottom());
		assertEquals(app.layout.getWidth(), banner.getWidth());
	}

	@Test
	public void job12_pauseResumeRecreateAndSecondStart() {
		startPastSplash();
		controller.pause();
		// Index 2, after the create and resume lines.
		assertEquals("** Activity (main) Pause, UserClosed = false **", log().get(2));
		// An event raised while paused is dropped: the tap opens no page.
		list().performItemClick(null, 0, 0);
		assertFalse(app._htmldietas.getVisible());
		controller.resume();
		// After resume, events are handled again.
		idle(10);
		assertEquals("** Activity (main) Resume **", log().get(log().size() - 1));
		tapRow(0);
		assertTrue(app._htmldietas.getVisible());
		main first = app;
		// A new main instance is built while the statics stay, so isFirst is false; the list has
		// its 8 rows again and the tip page is not kept.
		controller.recreate();
		idle(10);
		app = controller.get();
		assertNotSame(first, app);
		assertTrue(log().contains("** Activity (main) Create, isFirst = false **"));
		assertEquals(8, list().getAdapter().getCount());
		assertFalse(app._htmldietas.getVisible());
		controller.pause();
		main paused = app;
		// newProcess does not run again here, so the second main starts in the same process, and
		// the paused one is then finishing.
		start();
		assertTrue(paused.isFinishing());
		assertFalse(app.isFinishing());
	}

	@Test
	public void drawCroppedBitmapTallerPictureThanView() throws Exception {
		startPastSplash();
		ImageViewWrapper view = new ImageViewWrapper();
		view.setObject(new ImageView(app));
		app._activity.AddView(view.getObject(), 0, 0, 300, 100);
		// Lets the view be laid out first, so it has its 300 by 100 size.
		idle(100);
		// agua.jpg is square: drawn across the full height, centred, with clear bands left and right.
		main._drawcroppedbitmap(view, Common.File.getDirAssets(), "agua.jpg");
		// The square picture is scaled to 100 by 100 and centred: (300 - 100) / 2 = 100, so x from
		// 100 to 199 is opaque and x = 98 and x = 201 are clear.
		assertEquals(0, alpha(view.getObject(), 98, 50));
		assertEquals(255, alpha(view.getObject(), 101, 0));
		assertEquals(255, alpha(view.getObject(), 198, 99));
		assertEquals(0, alpha(view.getObject(), 201, 50));
	}
}
