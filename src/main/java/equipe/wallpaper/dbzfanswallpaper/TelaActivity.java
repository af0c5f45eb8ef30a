/*
 * Shows a full-screen gallery of drawables named "dbz" plus a counter from 1 to 43 as a layout
 * background, and can set the current one as the device wallpaper. onCreate loads a banner ad and
 * an interstitial ad, shows dbz1, and caches the WallpaperManager and Resources that the button
 * handlers ok, next and prev use. next and prev share the counter cont and the flag mostrado, so
 * the interstitial appears at most once, on the first press after it has loaded.
 */
package equipe.wallpaper.dbzfanswallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import enjoy.anime.wallpaper.R;

import java.io.IOException;

public class TelaActivity extends Activity {	
	RelativeLayout layout;
	Resources res;
	int id;
	/**
	 * Index of the image on screen; it starts at 1 to match dbz1 set in onCreate, and next and
	 * prev keep it within 1 to 43.
	 */
	int cont=1;
	WallpaperManager myWallpaperManager;
	private InterstitialAd interstitial;
	/**
	 * Becomes true once the interstitial has been shown and is never reset here, so the ad shows
	 * once per activity instance.
	 */
	boolean mostrado=false;
	        @Override
	        protected void onCreate(Bundle savedInstanceState) {
	            super.onCreate(savedInstanceState);
	    		// The no-title feature has to be requested before setContentView, which comes
	    		// next.
	    		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	            setContentView(R.layout.activity_tela);
	            
	    		
	    		interstitial = new InterstitialAd(this);
	    		// Insert the Ad Unit ID
	    		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

	    		// The interstitial starts loading now so that isLoaded can already be true when
	    		// the user first presses next or prev.
	    		AdRequest adRequest2 = new AdRequest.Builder().build();

	    				// Start loading the ad now so that it is ready by the time it is shown.
	    		interstitial.loadAd(adRequest2);

	    		//Locate the Banner Ad in activity_tela.xml
	    		AdView adView = findViewById(R.id.adView);

	    		// Banner Ad

	    		// Request for Ads
	    		AdRequest adRequest = new AdRequest.Builder()
	    			.build();

	    		// Load ads into Banner Ads
	    		adView.loadAd(adRequest);
	    		            
	            layout = findViewById(R.id.relative );
	    		layout.setBackgroundResource(R.drawable.dbz1);
	    		myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
	    		res=this.getResources();
	    		
	            
	        }
	        
	    	@Override
	    	public boolean onCreateOptionsMenu(Menu menu) {
	    		return true;
	    	}
	        
	    	
	    	/**
	    	 * Finds the drawable for the current cont by name, decodes it and sets it as
	    	 * wallpaper. If setBitmap throws an IOException, the trace is printed and the method
	    	 * returns without showing the toast.
	    	 */
	    	public void ok(View view){
	    		
	        	int id = res.getIdentifier("dbz"+cont, "drawable", getApplicationContext().getPackageName());
                Bitmap myBitmap = BitmapFactory.decodeResource(getResources(), id);
                Display display = getWindowManager().getDefaultDisplay();
                // Stretches the image to the display's pixel size without keeping the aspect
                // ratio, so a 600x400 image on a 1080x1920 screen is distorted.
                Bitmap bitmapResized = Bitmap.createScaledBitmap(myBitmap,display.getWidth(),display.getHeight(),true);
                	try {
						myWallpaperManager.setBitmap(bitmapResized);
					} catch (IOException e) {
						e.printStackTrace();
						return;
					}
		
					
		        		Context context = getApplicationContext();
						CharSequence text = "Wallpaper changed!";
						int duration = Toast.LENGTH_SHORT;

						Toast toast = Toast.makeText(context, text, duration);
						toast.show();

	    		}
		
	    	public void next (View view){
	    		
	    		// If the ad has not loaded yet, mostrado stays false so a later press can still
	    		// show it.
	    		if(!mostrado){
	    			if (interstitial.isLoaded()) {
	    				interstitial.show();
	    				mostrado=true;
	    			}
	    			}
	    		cont++;
	    		// Wraps forward: from 43, cont++ gives 44, which resets to 1.
	    		if(cont==44){
	    			cont=1;
	    		}
	    		
	    		
	    		int id = res.getIdentifier("dbz"+cont, "drawable", getApplicationContext().getPackageName());
	    		layout.setBackgroundResource(id);
	    	}
	    	
	    	public void prev (View view){
	    		if(!mostrado){
	    			if (interstitial.isLoaded()) {
	    				interstitial.show();
	    				mostrado=true;
	    			}
	    			}
	    		
	    		cont--;
	    		// Wraps backward: from 1, cont-- gives 0, which becomes 43.
	    		if(cont==0){
	    			cont=43;
	    		}
		    		id = res.getIdentifier("dbz"+cont, "drawable", getApplicationContext().getPackageName());
		    		layout.setBackgroundResource(id);
	    		
	    	}
 
}
