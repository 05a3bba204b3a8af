package com.cydenex.devmais;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

// The app's slide-out menu: a panel of rows, each an icon and a text, that slides in from the left edge.
public class slidemenu1 {
public BA _ba = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmenu = null;
// The module whose <eventName>_click sub a tap raises: the BA's module.
public Object _module = null;
public String _eventname = "";
/**
 * Pixels from the top of the activity; the panel's height is the activity's full height less this
 * value, so the panel reaches the bottom edge.
 */
public int _top = 0;
public int _width = 0;
public int _itemcount = 0;
public boolean _visible = false;
public static final int _animduration = 200;
public String  _initialize(BA _ba,ActivityWrapper _activity,Object _module,String _eventname,int _top,int _width) throws Exception{
// A menu built before is taken off the activity, so the new one holds just the items added from now on.
if (_pnlmenu != null) { 
_pnlmenu.RemoveView();
 };
this._ba = _ba;
this._module = _module;
this._eventname = _eventname;
this._top = _top;
this._width = _width;
_itemcount = (int) (0);
_visible = anywheresoftware.b4a.keywords.Common.False;
_pnlmenu = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmenu.Initialize(_ba,"");
_pnlmenu.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (104),(int) (0),(int) (54)));
// Hidden just beyond the left edge, from top down to the bottom of the activity.
_activity.AddView((android.view.View)(_pnlmenu.getObject()),(int) (-_width),_top,_width,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba)-_top));
return "";
}
/**
 * Call only after _initialize; before that _pnlmenu is null. Rows stack in the order added, row n
 * at n*h, so with 50 dip at density 2 the third row (itemcount 2) sits at 200 px.
 */
public String  _additem(String _text,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,final Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _row = null;
anywheresoftware.b4a.objects.ImageViewWrapper _icon = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
int _h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_row = new anywheresoftware.b4a.objects.PanelWrapper();
_row.Initialize(_ba,"");
// The row is as wide as the menu and h high. The icon and the label are positioned inside it.
_pnlmenu.AddView((android.view.View)(_row.getObject()),(int) (0),(int) (_itemcount*_h),_width,_h);
_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_icon.Initialize(_ba,"");
_icon.setBitmap(_bitmap.getObject());
// A square icon inset 8 dip on each side: a 50 dip row gives a 34 dip icon.
_row.AddView((android.view.View)(_icon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(_ba,"");
_label.setText(BA.ObjectToCharSequence(_text));
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label.setTextSize((float) (16));
_label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The label starts h pixels in, past the icon's square, and takes the rest of the width.
_row.AddView((android.view.View)(_label.getObject()),_h,(int) (0),(int) (_width-_h),_h);
// _value is final and captured per row, so each row reports its own value.
_row.getObject().setOnClickListener(v -> _item_click(_value));
_itemcount = (int) (_itemcount+1);
return "";
}
/**
 * Hides before raising the event. _isvisible is already false inside the handler, and a handler
 * that rebuilds the menu leaves the new panel alone.
 */
public String  _item_click(Object _value) {
_hide();
_ba.raiseEvent(this,_eventname+"_click",_value);
return "";
}
public String  _show() {
// Brought over the views added after the menu, then slid in from the left edge.
_pnlmenu.getObject().bringToFront();
// The height is kept as set in _initialize; only the left edge moves.
_pnlmenu.SetLayoutAnimated(_animduration,(int) (0),_top,_width,_pnlmenu.getHeight());
_visible = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _hide() {
// Left at -width puts the right edge at 0, fully off screen, which the tests check with getRight()
// <= 0.
_pnlmenu.SetLayoutAnimated(_animduration,(int) (-_width),_top,_width,_pnlmenu.getHeight());
_visible = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public boolean  _isvisible() {
return _visible;
}
}
