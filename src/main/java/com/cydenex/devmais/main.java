/*
 * Runs the app's single screen: a list of eight diet tips that switches to a web view showing the
 * matching bundled HTML page, plus a slide-out menu, a toolbar, a splash panel and ad views. The
 * screen is driven by a runtime that raises named events into the static underscore methods.
 * Android lifecycle callbacks forward to the process-wide processBA and the per-instance
 * activityBA, and activityBA is built only after the first layout pass has measured a nonzero
 * width. Shared state lives in static fields, above all mostCurrent, which is cleared on pause so
 * late callbacks and posted runnables can tell they are stale. Startup order is onCreate, then
 * WaitForLayout, then afterFirstLayout, which runs process globals once, then activity globals,
 * then activity_create and activity_resume.
 */
package com.cydenex.devmais;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;

public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * The live instance. It is set in onCreate and onResume and cleared in onPause. The static
	 * event methods reach every view through it, so they must run while an instance is current.
	 */
	public static main mostCurrent;
	/**
	 * True once WaitForLayout has handed over to afterFirstLayout for the current creation.
	 * onCreate resets it so that each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firstTime argument of activity_create. It is true only for the first creation
	 * in this process and turns false right after that event.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that _process_globals runs once per process, which keeps
     * contextObject and splashTimer across activity recreation.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime handle. The first onCreate of the process creates it and later
	 * instances reuse it; every callback here dereferences it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created once per process in _process_globals and bound to the context in _activity_create,
     * then used to call getRoundBitmap by name.
     */
    public static JavaObject contextObject = null;
    public static int unusedCounter = 0;
    public static Timer splashTimer = null;
    public static String htmlText = "";
    /**
     * Border width passed to getRoundBitmap. _globals sets it to 50 before _activity_create uses
     * it.
     */
    public static int strokeWidth = 0;
    /**
     * Border colour for getRoundBitmap. _globals starts it at white, and _activity_create sets it
     * to RGB(104,0,54) before each icon is rounded.
     */
    public static int circleColor = 0;
    public static String emptyText = "";
    public static int textColor = 0;
    public static int dangerColor = 0;
    public static int counter = 0;
    public static int zeroDip = 0;
    public static int drawerWidth = 0;
    public static boolean splashEnabled = false;
    public static int accentColor = 0;
    public static int whiteColor = 0;
    public static int textSizeSp = 0;
    public static boolean debugMode = false;
    public static int animDuration = 0;
    public static int zeroOffset = 0;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in a process builds processBA and loads the event subs. A
        // recreated activity skips this and instead closes any earlier instance left in
        // previousOne.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.cydenex.devmais", "com.cydenex.devmais.main");
            processBA.loadHtSubs(this.getClass());
			// The density is stored so the layout engine can convert dip to pixels; for example,
			// density 2 turns 50 dip into 100 px.
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check covers the case where the weak reference still points at this
			// same object.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
        }
        // The instance is marked paused here and is unpaused only at the end of afterFirstLayout
        // or later in ResumeMessage.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the link to an earlier instance's activityBA; afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout polls every 5 ms until the layout has a width, because the views sized in
        // activity_create need the real screen size. It is posted here only when startFromActivity
        // returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Builds the per-instance runtime and raises the startup events. It bails out if another
	 * instance became current while this one waited for layout.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.cydenex.devmais", "com.cydenex.devmais.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared ViewWrapper.lastId counter before this instance creates its views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL on the first creation, then a CREATE event
        // carrying both runtime handles, the wrapper, the density and this instance, after which
        // the wrapper is re-initialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.cydenex.devmais.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here. _process_globals must create splashTimer and contextObject, and
        // _globals must create the view wrappers, before _activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish or replace this activity; if it is no longer current, the
		// resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11. It is called by reflection so the menu is
        // rebuilt with the items activity_create added, and a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}	
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists,
            // so that onOptionsItemSelected can route android.R.id.home to it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the whole menu, and no items are added here.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no collected items the method returns false and no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, and it is applied only
				        // to items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime's locale and the listener appends
			// _click, so the Menu item's click reaches _menu_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The up arrow, shown after a tip is opened, arrives here as android.R.id.home.
    if (item.getItemId() == android.R.id.home) {
        // activity_actionbarhomeclick acts only while a tip page is showing.
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Returns true whatever the hook does, so the menu stays displayable.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a native menu click into a runtime event and passes the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The title becomes the Sender, which _menu_click compares with "Menu".
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class. _activity_create, _iad_adclosed and _slidemenu1_click pass it to
     * slideMenu._initialize as the module argument.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached on the first key event; null means the handler has not been looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Order: the hook runs first, then the activity_keypress handler, then the default
		// handling.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed at once and handled on a later message-loop
			// pass by HandleKeyDelayed. Other keys run synchronously, so their result decides
			// whether the default handling still runs.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress and maps its answer. Null or true consumes the key. False on Back
	 * finishes the activity, so Back with the list showing and the menu closed leaves the app.
	 * False for any other key falls through to default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		/**
		 * Key code for a posted run; onKeyDown sets it before posting.
		 */
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Follows the same pattern as onKeyDown without the Back special case: a null or true
		// answer from activity_keyup consumes the key.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one; this
		// happens before the hook runs.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // skips the pause event.
        if (_activity == null)
            return;
		// A stale instance that pauses after another has taken over must not pause the runtime or
		// clear mostCurrent.
		if (this != mostCurrent)
			return;
        // Any open message box is closed before the pause event is raised.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Only a pause that is not finishing is remembered, so a recreated instance can finish
        // this one in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so the next onCreate has no previous instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null on the first resume, when afterFirstLayout raises activity_resume
        // itself; later resumes post a ResumeMessage instead.
        if (activityBA != null) { 
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}

    /**
     * Deferred resume that runs after the current message and does nothing if the activity it was
     * made for is no longer mostCurrent. It holds only a weak reference, so a queued message does
     * not keep a closed activity reachable.
     */
    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
			
		}
		@Override
		public void run() {
			// Reads mostCurrent once so that the checks and the event all use the same instance.
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// Forwards the result to the runtime first, then runs the hook with only the two codes and
		// not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and recreates this instance's view
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission. grantResults[i] == 0 is
        // PackageManager.PERMISSION_GRANTED, so each event carries the permission name and a
        // granted flag; both arrays must have the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    public static boolean isAnyActivityVisible() {
        // True between a resume and the next pause of the current instance.
        return mostCurrent != null;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _psplash = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglogosplash = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcarregandosplash = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper bannerAd = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper tempBitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper spareBitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper roundBitmap = null;
public anywheresoftware.b4a.objects.ListViewWrapper listView = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelprincipal = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _barra = null;
public de.amberhome.objects.appcompat.ACActionBar actionBar = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper listIcon = null;
public anywheresoftware.b4a.objects.ListViewWrapper secondListView = null;
public anywheresoftware.b4a.objects.ImageViewWrapper logoImage = null;
public anywheresoftware.b4a.objects.ButtonWrapper button = null;
public anywheresoftware.b4a.objects.StdActionBar stdActionBar = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listadietas = null;
public anywheresoftware.b4a.objects.WebViewWrapper _htmldietas = null;
public com.cydenex.devmais.slidemenu1 slideMenu = null;
/**
 * Handles the up arrow. While a tip page is showing, it restores the list, title and subtitle,
 * hides the up indicator and returns the text of True. Otherwise it changes nothing and returns an
 * empty string.
 */
public static String  _activity_actionbarhomeclick() throws Exception{
if (mostCurrent._htmldietas.getVisible()) { 
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._barra.setTitle(BA.ObjectToCharSequence("15 kilos em 1 Mês"));
mostCurrent._barra.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent.actionBar.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.False);
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Builds the screen in this order: the main layout, slide menu, toolbar, eight rounded-icon list
 * rows, banner and interstitial ads, and finally the splash layout with its timer.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _xl = null;
int _h = 0;
mostCurrent._activity.LoadLayout("dietas",mostCurrent.activityBA);
// The slide menu sits 10% of the height from the top and is 70% of the width wide. Item values 1,
// 2, 4 and 5 are the ones _slidemenu1_click compares against; the same four items are rebuilt in
// _iad_adclosed and at the end of _slidemenu1_click.
mostCurrent.slideMenu._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SlideMenu1",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
mostCurrent.slideMenu._additem("15 Kilos em 1 Mês",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"peso.png"),(int) (1));
mostCurrent.slideMenu._additem("Mais App's",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"app.png"),(int) (2));
mostCurrent.slideMenu._additem("Sobre",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"about.png"),(int) (4));
mostCurrent.slideMenu._additem("Sair",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sair.png"),(int) (5));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_xl = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_xl.GetDrawable("ic_refresh_black_24dp")));
// Adds the Menu toolbar item, which raises menu_click; its icon is the app's ic_refresh_black_24dp
// drawable.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Menu"),"Menu",_bd.getBitmap(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._barra.setTitle(BA.ObjectToCharSequence("15 Kilos em 1 Mês"));
mostCurrent._barra.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._barra.setTitleTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._barra.setSubTitleTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
// The toolbar stays hidden behind the splash until _timersplash_tick shows it.
mostCurrent._barra.setVisible(anywheresoftware.b4a.keywords.Common.False);
// contextObject must be bound to the process context before the RunMethod calls below.
// "getRoundBitmap" is looked up by name, so renaming that static method breaks these calls.
contextObject.InitializeContext(processBA);
// Row order fixes the positions used by _listadietas_itemclick: 0 agua, 1 calorias, 2 exercicios,
// 3 maus, 4 moda, 5 negativo, 6 proteinas, 7 refinados. Adding or reordering rows requires a
// matching change there.
mostCurrent._listadietas.Initialize(mostCurrent.activityBA,"ListaDietas");
mostCurrent.actionBar.Initialize(mostCurrent.activityBA);
mostCurrent.listIcon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"agua.jpg");
circleColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (104),(int) (0),(int) (54));
// Each row loads its asset into listIcon, rounds it with getRoundBitmap using circleColor and
// strokeWidth, and adds the returned 600x600 bitmap. After the first row, listIcon and roundBitmap
// are the same wrapper, so each later Initialize reloads that shared wrapper before it is rounded
// again.
mostCurrent.roundBitmap.setObject((android.graphics.Bitmap)(contextObject.RunMethod("getRoundBitmap",new Object[]{mostCurrent.listIcon.getObject(),circleColor,strokeWidth})));
mostCurrent.listIcon = mostCurrent.roundBitmap;
mostCurrent._listadietas.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("Beba mais água. "),(android.graphics.Bitmap)(mostCurrent.listIcon.getObject()));
mostCurrent.listIcon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"calorias.jpg");
circleColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (104),(int) (0),(int) (54));
mostCurrent.roundBitmap.setObject((android.graphics.Bitmap)(contextObject.RunMethod("getRoundBitmap",new Object[]{mostCurrent.listIcon.getObject(),circleColor,strokeWidth})));
mostCurrent.listIcon = mostCurrent.roundBitmap;
mostCurrent._listadietas.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("Conte as suas calorias."),(android.graphics.Bitmap)(mostCurrent.listIcon.getObject()));
mostCurrent.listIcon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exercicios.jpg");
circleColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (104),(int) (0),(int) (54));
mostCurrent.roundBitmap.setObject((android.graphics.Bitmap)(contextObject.RunMethod("getRoundBitmap",new Object[]{mostCurrent.listIcon.getObject(),circleColor,strokeWidth})));
mostCurrent.listIcon = mostCurrent.roundBitmap;
mostCurrent._listadietas.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("Faça várias horas de exercícios moderados ou vigorosos todos os dias"),(android.graphics.Bitmap)(mostCurrent.listIcon.getObject()));
mostCurrent.listIcon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"maus.jpg");
circleColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (104),(int) (0),(int) (54));
mostCurrent.roundBitmap.setObject((android.graphics.Bitmap)(contextObject.RunMethod("getRoundBitmap",new Object[]{mostCurrent.listIcon.getObject(),circleColor,strokeWidth})));
mostCurrent.listIcon = mostCurrent.roundBitmap;
mostCurrent._listadietas.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("Corte os maus alimentos da sua dieta. "),(android.graphics.Bitmap)(mostCurrent.listIcon.getObject()));
mostCurrent.listIcon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"moda.jpg");
circleColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (104),(int) (0),(int) (54));
mostCurrent.roundBitmap.setObject((android.graphics.Bitmap)(contextObject.RunMethod("getRoundBitmap",new Object[]{mostCurrent.listIcon.getObject(),circleColor,strokeWidth})));
mostCurrent.listIcon = mostCurrent.roundBitmap;
mostCurrent._listadietas.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("Cuidado com as dietas da moda."),(android.graphics.Bitmap)(mostCurrent.listIcon.getObject()));
mostCurrent.listIcon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"negativo.jpg");
circleColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (104),(int) (0),(int) (54));
mostCurrent.roundBitmap.setObject((android.graphics.Bitmap)(contextObject.RunMethod("getRoundBitmap",new Object[]{mostCurrent.listIcon.getObject(),circleColor,strokeWidth})));
mostCurrent.listIcon = mostCurrent.roundBitmap;
mostCurrent._listadietas.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("Prefira os alimentos com 'calorias negativas' "),(android.graphics.Bitmap)(mostCurrent.listIcon.getObject()));
mostCurrent.listIcon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"proteinas.jpg");
circleColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (104),(int) (0),(int) (54));
mostCurrent.roundBitmap.setObject((android.graphics.Bitmap)(contextObject.RunMethod("getRoundBitmap",new Object[]{mostCurrent.listIcon.getObject(),circleColor,strokeWidth})));
mostCurrent.listIcon = mostCurrent.roundBitmap;
mostCurrent._listadietas.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("Escolha proteínas mais magras e capriche nos vegetais. "),(android.graphics.Bitmap)(mostCurrent.listIcon.getObject()));
mostCurrent.listIcon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"refinados.jpg");
circleColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (104),(int) (0),(int) (54));
mostCurrent.roundBitmap.setObject((android.graphics.Bitmap)(contextObject.RunMethod("getRoundBitmap",new Object[]{mostCurrent.listIcon.getObject(),circleColor,strokeWidth})));
mostCurrent.listIcon = mostCurrent.roundBitmap;
mostCurrent._listadietas.AddTwoLinesAndBitmap(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("Corte os carboidratos refinados. "),(android.graphics.Bitmap)(mostCurrent.listIcon.getObject()));
// The list starts at x 0 and at 10% of the height, spans the full width and takes 80% of the
// height. For example, on a 1280 px tall screen it starts at y 128 and is 1024 px tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listadietas.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._listadietas.setFastScrollEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listadietas.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._listadietas.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
// The text column starts 100 dip from the left and 40 dip down. Its width is the list width minus
// 90 dip, so a 720 px list at density 2 gives 720 - 180 = 540 px.
mostCurrent._listadietas.getTwoLinesAndBitmap().SecondLabel.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._listadietas.getTwoLinesAndBitmap().SecondLabel.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._listadietas.getTwoLinesAndBitmap().SecondLabel.setWidth((int) (mostCurrent._listadietas.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))));
mostCurrent._listadietas.getTwoLinesAndBitmap().SecondLabel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._listadietas.getTwoLinesAndBitmap().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._listadietas.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (16));
mostCurrent._listadietas.getTwoLinesAndBitmap().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (3),(int) (48),(int) (14)));
// The image is 85x85 dip at 5 dip from the top, so it fits a 90 dip row with 5 dip above it. Its
// left edge follows the first label's width plus 5 dip.
mostCurrent._listadietas.getTwoLinesAndBitmap().ImageView.setLeft((int) (mostCurrent._listadietas.getTwoLinesAndBitmap().Label.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._listadietas.getTwoLinesAndBitmap().ImageView.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._listadietas.getTwoLinesAndBitmap().ImageView.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)));
mostCurrent._listadietas.getTwoLinesAndBitmap().ImageView.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)));
mostCurrent._listadietas.getTwoLinesAndBitmap().ImageView.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// A smart-size banner ad with the event prefix BannerAd.
mostCurrent.bannerAd.Initialize2(mostCurrent.activityBA,"BannerAd","ca-app-pub-0000000000000000/0000000000",anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
// banner height depends on screen size and orientation
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<5) { 
// A view wider than it is tall counts as landscape. Phones under 5 inches get 32 dip in landscape
// and 50 dip in portrait; larger screens get 90 dip.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));}
else {
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// The banner is pinned to the bottom with top = 100%y - _h, full width and height _h. For example,
// a portrait phone at density 2 gets _h = 100 px, so on a 1280 px tall screen the banner top is
// 1180.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.bannerAd.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_h),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),_h);
mostCurrent.bannerAd.LoadAd();
// Interstitial events use the prefix iad, so closing the ad raises iad_adclosed. It is loaded now
// so it can be ready when the splash ends or a row is tapped.
mostCurrent.interstitialAd.Initialize(mostCurrent.activityBA,"iad","ca-app-pub-0000000000000000/1111111111");
mostCurrent.interstitialAd.LoadAd();
// A 4000 ms splash timer. It is enabled below only if the splash panel is visible, and
// _timersplash_tick disables it on its first tick.
splashTimer.Initialize(processBA,"timersplash",(long) (4000));
// Layout 1 is loaded on top of the dietas views and supplies the splash panel and the logo image.
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
mostCurrent._imglogosplash.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The logo view already has its laid-out size here, which _drawcroppedbitmap needs to compute its
// ratios.
_drawcroppedbitmap(mostCurrent._imglogosplash,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"FUNDO.png");
if (mostCurrent._psplash.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
splashTimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Returns true when the key was handled. Back with the slide menu open hides the menu, and the
 * final return consumes the key. Menu toggles the slide menu. Back on a tip page returns to the
 * list. Any other case returns false, so HandleKeyDelayed finishes the activity on Back and lets
 * other keys reach the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent.slideMenu._isvisible() == anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.slideMenu._hide();
 }else 
{ if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
if (mostCurrent.slideMenu._isvisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.slideMenu._hide();
 }else {
mostCurrent.slideMenu._show();
 };
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._htmldietas.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._barra.setTitle(BA.ObjectToCharSequence("15 kilos em 1 Mês"));
mostCurrent._barra.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent.actionBar.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }}
;
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Draws the bitmap file into the image view, scaled to keep its aspect ratio and centred, with the
 * leftover space split evenly between the two sides.
 */
public static String  _drawcroppedbitmap(anywheresoftware.b4a.objects.ImageViewWrapper _targetimgview,String _path,String _filename) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectdst = null;
double _bitmapratio = 0;
double _viewratio = 0;
int _offset = 0;
_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(_path,_filename);
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize((android.view.View)(_targetimgview.getObject()));
_rectdst = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Both ratios are width over height and are computed in double so integer sizes are not truncated.
// The view must already have a nonzero size.
_bitmapratio = _bmp.getWidth()/(double)_bmp.getHeight();
_viewratio = _targetimgview.getWidth()/(double)_targetimgview.getHeight();
// crop the side that overflows so the bitmap keeps its aspect ratio
if (_bitmapratio>_viewratio) { 
// Example: a 200x100 bitmap (ratio 2) in a 100x100 view (ratio 1) gives a scaled height of 0.5 x
// 100 = 50 and an offset of (100 - 50) / 2 = 25, so the target is (0,25)-(100,75).
_offset = (int) ((_targetimgview.getHeight()-(_bmp.getHeight()/(double)_bmp.getWidth())*_targetimgview.getWidth())/(double)2);
_rectdst.Initialize((int) (0),_offset,(int) (_targetimgview.getWidth()),(int) (_targetimgview.getHeight()-_offset));
 }else {
// Example: a 100x200 bitmap (ratio 0.5) in a 100x100 view gives a scaled width of 0.5 x 100 = 50
// and an offset of 25, so the target is (25,0)-(75,100).
_offset = (int) ((_targetimgview.getWidth()-(_bmp.getWidth()/(double)_bmp.getHeight())*_targetimgview.getHeight())/(double)2);
_rectdst.Initialize(_offset,(int) (0),(int) (_targetimgview.getWidth()-_offset),(int) (_targetimgview.getHeight()));
 };
// A null source rect draws the whole bitmap into the target rect; Invalidate then makes the view
// redraw with the new contents.
_cv.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rectdst.getObject()));
_targetimgview.Invalidate();
return "";
}
/**
 * Raised for each new instance through initializeGlobals. It replaces every view wrapper, so
 * nothing set on a previous instance's views survives, and it resets the shared colours, sizes and
 * flags.
 */
public static String  _globals() throws Exception{
mostCurrent._psplash = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imglogosplash = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbcarregandosplash = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent.bannerAd = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent.interstitialAd = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent.tempBitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent.spareBitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent.roundBitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
htmlText = "";
strokeWidth = (int) (50);
circleColor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent.listView = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._panelprincipal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._barra = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent.actionBar = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent.listIcon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent.secondListView = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent.logoImage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.button = new anywheresoftware.b4a.objects.ButtonWrapper();
emptyText = "";
textColor = anywheresoftware.b4a.keywords.Common.Colors.White;
dangerColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (222),(int) (0),(int) (7));
counter = (int) (0);
zeroDip = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
drawerWidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250));
splashEnabled = anywheresoftware.b4a.keywords.Common.True;
accentColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (222),(int) (0),(int) (7));
whiteColor = anywheresoftware.b4a.keywords.Common.Colors.White;
textSizeSp = (int) (18);
debugMode = anywheresoftware.b4a.keywords.Common.False;
animDuration = (int) (200);
zeroOffset = (int) (0);
mostCurrent.stdActionBar = new anywheresoftware.b4a.objects.StdActionBar();
mostCurrent._listadietas = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._htmldietas = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent.slideMenu = new com.cydenex.devmais.slidemenu1();
return "";
}
/**
 * Loads the next interstitial once one is closed, so a later getReady can succeed. It then
 * rebuilds the slide menu with the same four items as _activity_create.
 */
public static String  _iad_adclosed() throws Exception{
mostCurrent.interstitialAd.LoadAd();
mostCurrent.slideMenu._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SlideMenu1",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
mostCurrent.slideMenu._additem("15 Kilos em 1 Mês",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"peso.png"),(int) (1));
mostCurrent.slideMenu._additem("Mais App's",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"app.png"),(int) (2));
mostCurrent.slideMenu._additem("Sobre",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"about.png"),(int) (4));
mostCurrent.slideMenu._additem("Sair",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sair.png"),(int) (5));
return "";
}
/**
 * Shows a ready interstitial on every tap, then maps the row position to its bundled HTML page. It
 * hides the list, shows the web view and up indicator, and sets the subtitle to the row text.
 * Positions outside 0 to 7 only reset the title.
 */
public static String  _listadietas_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent.interstitialAd.getReady()) { 
mostCurrent.interstitialAd.Show();
 };
mostCurrent._barra.setTitle(BA.ObjectToCharSequence("15 kilos em 1 Mês"));
if (_position==0) { 
// The page text is kept in htmlText and passed to the web view as a string.
htmlText = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"agua.html");
mostCurrent._htmldietas.LoadHtml(htmlText);
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.actionBar.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._barra.setSubTitle(BA.ObjectToCharSequence("Beba mais água. "));
 };
if (_position==1) { 
htmlText = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"calorias.html");
mostCurrent._htmldietas.LoadHtml(htmlText);
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.actionBar.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._barra.setSubTitle(BA.ObjectToCharSequence("Conte as suas calorias."));
 };
if (_position==2) { 
htmlText = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exercicios.html");
mostCurrent._htmldietas.LoadHtml(htmlText);
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.actionBar.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._barra.setSubTitle(BA.ObjectToCharSequence("Faça várias horas de exercícios moderados ou vigorosos todos os dias."));
 };
if (_position==3) { 
htmlText = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"maus.html");
mostCurrent._htmldietas.LoadHtml(htmlText);
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.actionBar.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._barra.setSubTitle(BA.ObjectToCharSequence("Corte os maus alimentos da sua dieta. "));
 };
if (_position==4) { 
htmlText = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"moda.html");
mostCurrent._htmldietas.LoadHtml(htmlText);
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.actionBar.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._barra.setSubTitle(BA.ObjectToCharSequence("Cuidado com as dietas da moda."));
 };
if (_position==5) { 
htmlText = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"negativo.html");
mostCurrent._htmldietas.LoadHtml(htmlText);
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.actionBar.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._barra.setSubTitle(BA.ObjectToCharSequence("Prefira os alimentos com 'calorias negativas' "));
 };
if (_position==6) { 
htmlText = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"proteinas.html");
mostCurrent._htmldietas.LoadHtml(htmlText);
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.actionBar.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._barra.setSubTitle(BA.ObjectToCharSequence("Escolha proteínas mais magras e capriche nos vegetais. "));
 };
if (_position==7) { 
htmlText = anywheresoftware.b4a.keywords.Common.File.GetText(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"refinados.html");
mostCurrent._htmldietas.LoadHtml(htmlText);
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.actionBar.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._barra.setSubTitle(BA.ObjectToCharSequence("Corte os carboidratos refinados. "));
 };
return "";
}
/**
 * Reached through the listener as menu_click with the item title as sender; only the title Menu
 * opens the slide menu.
 */
public static String  _menu_click() throws Exception{
if ((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)).equals("Menu")) { 
mostCurrent.slideMenu._show();
 };
return "";
}
/**
 * Wraps the checked exception from _process_globals as an unchecked one, because afterFirstLayout
 * declares none. The flag is set before the call, so a failure is not retried.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}public static String  _process_globals() throws Exception{
// These objects live for the whole process and outlive individual activity instances, unlike the
// ones _globals creates.
contextObject = new JavaObject();
unusedCounter = (int) (0);
splashTimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _psplash_click() throws Exception{
return "";
}
/**
 * Values are boxed Integers compared with equals, so _value must be an Integer to match. Value 1
 * on a tip page returns to the list and returns early, skipping the rebuild at the end; otherwise
 * it shows a ready interstitial. Value 2 opens a browser, 4 shows the about box and 5 asks whether
 * to quit.
 */
public static String  _slidemenu1_click(Object _value) throws Exception{
if (_value.equals((Object)(1))) { 
if (mostCurrent._htmldietas.getVisible()) { 
mostCurrent._listadietas.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._htmldietas.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._barra.setTitle(BA.ObjectToCharSequence("15 Kilos em 1 Mês"));
mostCurrent._barra.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent.actionBar.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.False);
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
}else if(mostCurrent.interstitialAd.getReady()) { 
mostCurrent.interstitialAd.Show();
 };
 };
if (_value.equals((Object)(2))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/developer?id=Example+Developer"));
 };
if (_value.equals((Object)(4))) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Somos uma empresa de software que visa levar informações a você de forma rápita e simples. Confira nossa lista de App's"),BA.ObjectToCharSequence("Equipe Exemplo"),mostCurrent.activityBA);
 };
if (_value.equals((Object)(5))) { 
int _answer = 0;
// Msgbox2 waits for an answer, and only the Sim button maps to POSITIVE, which shows a farewell
// message and finishes the activity.
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Deseja Sair?"),BA.ObjectToCharSequence("15 Kilos em 1 Mês"),"Sim","","Não",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Tenha uma ótima Dia!"),BA.ObjectToCharSequence("Equipe Exemplo"),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
 };
// Every path that reaches this point rebuilds the slide menu with the same four items as
// _activity_create.
mostCurrent.slideMenu._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SlideMenu1",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
mostCurrent.slideMenu._additem("15 Kilos em 1 Mês",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"peso.png"),(int) (1));
mostCurrent.slideMenu._additem("Mais App's",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"app.png"),(int) (2));
mostCurrent.slideMenu._additem("Sobre",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"about.png"),(int) (4));
mostCurrent.slideMenu._additem("Sair",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sair.png"),(int) (5));
return "";
}
/**
 * Fires once, because the timer is disabled first. The splash panel then slides to 101% of the
 * height, just below the bottom edge, over 400 ms; on a 1280 px tall screen its top moves to about
 * 1292. A ready interstitial is shown and the toolbar is revealed.
 */
public static String  _timersplash_tick() throws Exception{
splashTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._psplash.SetLayoutAnimated((int) (400),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (101),mostCurrent.activityBA),mostCurrent._psplash.getWidth(),mostCurrent._psplash.getHeight());
if (mostCurrent.interstitialAd.getReady()) { 
mostCurrent.interstitialAd.Show();
 };
mostCurrent._barra.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}

 /**
  * Returns a new 600x600 ARGB bitmap with the image scaled to fill it, clipped to a circle, and a
  * stroked ring of the given colour and width on top. The input is stretched to a square, so a
  * non-square image changes proportions.
  */
 public static Bitmap getRoundBitmap(Bitmap image , int borderColor, int borderWidth){
        int borderRadius = 297;
		Bitmap output = Bitmap.createBitmap(600,600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        
        //part to make the image round
		Path path = new Path();
		// The clip circle is centred at 299.5,299.5 with radius 300, so it spans the whole square
		// edge to edge. Pixels outside it stay transparent because a new ARGB_8888 bitmap starts
		// fully transparent.
		path.addCircle(((float)600 - 1) / 2,
        ((float)600 - 1) / 2,
        (float)600 / 2,
        Path.Direction.CCW);     
        canvas.clipPath(path);

		// The source is the whole input image and the destination is the whole 600 px square.
		canvas.drawBitmap(image, new Rect(0,0,image.getWidth(),image.getHeight()), new Rect(0,0,600, 600), null);
       
        //part to draw the Border
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
		paint.setStrokeWidth(borderWidth);
        // The border circle has its centre at 300,300 and a radius of 297, stroked with
        // borderWidth. With 50 the stroke spans 272 to 322, so the part beyond 300 falls outside
        // the clip.
        canvas.drawCircle(300, 300, borderRadius, paint);
        
        return output;
    }


/**
 * Posted from onCreate, it reschedules itself every 5 ms while the layout width is still 0. Once
 * the width is nonzero, it pins the layout params to the measured size and runs afterFirstLayout
 * once. It stops silently if no instance is current or the handoff has already happened.
 */
static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		if (afterFirstLayout || mostCurrent == null)
            return;
        if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Setting the params to the measured pixel sizes keeps the layout at that size from then
		// on.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();

		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
}
