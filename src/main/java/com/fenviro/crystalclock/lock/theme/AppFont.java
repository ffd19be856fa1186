/*
 * Singleton holding the AndEngine fonts and Text entities for the clock scene. setMainContext must
 * run first, because every atlas, font manager, asset and size comes from the ScannerScreen
 * context. load_font must then run before creat_font_for_date_time, which builds Text objects on
 * those fonts and fills them from Date_Time's fields. setTime later refreshes the hour text and
 * rotates the ScannerScreen needles from the same Date_Time singleton.
 */
package com.fenviro.crystalclock.lock.theme;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.HorizontalAlign;

public class AppFont {
	public static AppFont INSTANCE = new AppFont();
	Text day_text;

	Font battery;
	Font temp;
	Font larg_Font;
	Font small_font;
	Text alert_SMS_text;
	Text alert_call_text;
	Text battery_text;
	Text TemperatureText;
	Typeface myTypeface;
	ScannerScreen context;
	Text myTime;

	public void setMainContext(ScannerScreen context) {

		this.context = context;

	}

	public static AppFont getInstance() {
		return INSTANCE;
	}

	public void load_font() {
		// The large time font gets a 512 by 512 atlas, and each smaller font gets its own 256 by
		// 256 atlas. Each font is loaded right after creation, so its texture is ready before Text
		// objects use it.
		ITexture fontTexture1 = new BitmapTextureAtlas(this.context.getTextureManager(), 512, 512,
				TextureOptions.BILINEAR);
		ITexture fontTexture2 = new BitmapTextureAtlas(this.context.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR);
		ITexture fontTexture3 = new BitmapTextureAtlas(this.context.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR);
		ITexture fontTexture4 = new BitmapTextureAtlas(this.context.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR);

		larg_Font = FontFactory.createStrokeFromAsset(this.context.getFontManager(), fontTexture1,
				this.context.getAssets(), "font/Roboto-Thin.ttf", this.context.getSize("w", 12), true,
				Color.WHITE, 0, Color.WHITE);

		larg_Font.load();

		battery = FontFactory.createStrokeFromAsset(this.context.getFontManager(), fontTexture3, this.context.getAssets(),
				"font/Roboto-Bold.ttf", this.context.getSize("w", 5), true, Color.WHITE, 0, Color.WHITE);

		battery.load();

		small_font = FontFactory.createStrokeFromAsset(this.context.getFontManager(), fontTexture2, this.context.getAssets(),
				"font/Roboto-Thin.ttf", this.context.getSize("w", 8), true, Color.WHITE, 0, Color.WHITE);

		small_font.load();
		temp = FontFactory.createStrokeFromAsset(this.context.getFontManager(), fontTexture4, this.context.getAssets(),
				"font/Roboto-Thin.ttf", this.context.getSize("w", 9), true, Color.WHITE, 0, Color.WHITE);

		temp.load();

	}

	public void creat_font_for_date_time(Scene scene, VertexBufferObjectManager vbom) {
		
		 // The length of the initial string fixes how many characters an AndEngine Text can
		 // display later, so later setText values must fit within it; for myTime that is 14
		 // characters. Unlike the other texts, myTime is not attached to scene here.
		 myTime = new Text(206, 330, AppFont.getInstance().larg_Font,
				"0123456789amp:", new TextOptions(HorizontalAlign.CENTER), vbom);
		
		myTime.setText(""+Date_Time.getInstance().curruntHour);
		
		Text myDate = new Text(180, 0, AppFont.getInstance().small_font,
				"0123456789satunmoewdhfri./", new TextOptions(HorizontalAlign.CENTER), vbom);
		scene.attachChild(myDate);
		myDate.setText(""+Date_Time.getInstance(). curruntDate);
		
		day_text = new Text(188, 43, AppFont.getInstance().battery,
				"abcdefghijklmnopqrstuvwxyz:", new TextOptions(HorizontalAlign.CENTER), vbom);
		scene.attachChild(day_text);
		// Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7, which matches dayArr, so
		// load_time_date must have run first. A Tuesday gives index 3 and "Tuesday".
		day_text.setText(""+Date_Time.getInstance().dayArr [Date_Time.getInstance(). dayOfWeek]);
		
		TemperatureText = new Text(360, 10, AppFont.getInstance().temp,
				"0123456789.C", new TextOptions(HorizontalAlign.CENTER), vbom);
		scene.attachChild(TemperatureText);
		TemperatureText.setText(" ");
		
		alert_SMS_text = new Text(19, 2, AppFont.getInstance().battery,
				"0123456789New Sms", new TextOptions(HorizontalAlign.CENTER), vbom);
		alert_SMS_text.setText("0");
		alert_call_text = new Text(19, 2, AppFont.getInstance().battery,
				"0123456789New Call", new TextOptions(HorizontalAlign.CENTER), vbom);
		
		
		battery_text = new Text(18, 32, AppFont.getInstance().small_font,
				"0123456789%", new TextOptions(HorizontalAlign.CENTER), vbom);
		
		scene.attachChild(battery_text);

		
		battery_text.setText("100 %");
	

	}
	
	public void setTime() {
		
		// Does nothing until creat_font_for_date_time has created myTime.
		if(myTime!=null){
			Log.e("", "my time");
			Date_Time.getInstance().getTimeUpdated();
			
			myTime.setText(""+Date_Time.getInstance().curruntHour);
			
			ScannerScreen.getObj().minutesNeedle.setRotation(Date_Time.getInstance().minuts * 6);
			// Each minute turns the minute needle 6 degrees. The hour needle turns 30 degrees per
			// hour plus minutes*6/12, in integer degrees. At 3:40 the minute needle turns 240
			// degrees and the hour needle 90 + 20 = 110 degrees.
			ScannerScreen.getObj().hourNeedle.setRotation((Date_Time.getInstance().hours * 5*6)+(Date_Time.getInstance().minuts * 6)/12);
			
			Log.e("", "mints="+((Date_Time.getInstance().hours * 5*6)+(Date_Time.getInstance().minuts * 6)/12));
		}
		
	}
	

}
