/*
 * Singleton libGDX Game that owns the AssetManager and SoundManager, picks the asset resolution
 * and forwards IAction calls to a delegate set through setAction. create builds the manager first,
 * because fixResolution registers loaders on it, and then shows the splash screen. Dimension
 * values are read lazily from per-file XML and cached. Each forwarding method falls back to a
 * default or does nothing while no delegate is set. Exit flows go through confirm dialogs whose
 * callbacks end in onExit, which disposes assets, clears the static screen singletons and quits
 * after a short timer.
 */
package talbenor.net.games.math1st.probabilityandstatistics;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlReader.Element;

import vpoint.khanh.screen.MenuScreen;
import vpoint.khanh.screen.PracticeScreen;
import vpoint.khanh.screen.QuizScreen;
import vpoint.khanh.screen.SplashScreen;
import vpoint.khanh.screen.StudyScreen;

public class MyGame extends Game implements IAction {
	/**
	 * Created lazily by getInstance and set back to null by clearInstance, so the next getInstance
	 * builds a new game.
	 */
	private static MyGame instance = null;
	public AssetManager manager;
	public SoundManager sound;
	IAction action;
	
	String BOOKONE_TITLE = "BookOne - 50000 Classic Books";
	String THIS_APP_TITLE = "Math 1st grade - Probability and Statistics";
	ResolutionFileResolver resolver;
	
	@Override
	public void create() {
		manager = new AssetManager();
		sound = new SoundManager(this);
		fixResolution();
		setScreen(SplashScreen.getInstance());
	}
	
	/**
	 * Virtual portrait size taken from the chosen resolution; with the single descriptor below
	 * this is 640 by 960.
	 */
	public float assumeWidth, assumeHeight;
	/**
	 * Cache keyed first by dimension file name, then by dimen name.
	 */
	ObjectMap<String, ObjectMap<String, Float>> dimensions;
	

	private void fixResolution(){
		dimensions = new ObjectMap<String, ObjectMap<String,Float>>();
		
		// With only one descriptor, choose always returns it, so every device resolves assets
		// against the "640960" variant, with ResolutionFileResolver falling back to the plain path
		// when no variant file exists.
		ResolutionFileResolver.Resolution[] descriptors = {
				new ResolutionFileResolver.Resolution(640, 960, "640960")
		};
		
		ResolutionFileResolver.Resolution resolution = ResolutionFileResolver.choose(descriptors);
		
		resolver	= new ResolutionFileResolver(new InternalFileHandleResolver(), resolution);
		
		// Routes textures and atlases through the resolver so they load from the resolution
		// folder.
		manager.setLoader(Texture.class, new TextureLoader(resolver));
		manager.setLoader(TextureAtlas.class, new TextureAtlasLoader(resolver));
		
		assumeWidth = resolution.portraitWidth;
		assumeHeight = resolution.portraitHeight;
		
	}

	public FileHandle resolve(String fileName) {
		return resolver.resolve(fileName);
	}

	/**
	 * On the first call for a file, parses data/dimensions/<fileName>.xml and caches every dimen
	 * child's name and float value. For example, getDimen("menu", "x") loads menu.xml once, and
	 * later calls read only the cache. A duplicate name keeps the last value. A missing file, a
	 * failed parse or an unknown name throws RuntimeException.
	 */
	public float getDimen(String fileName, String name){
		if(!dimensions.containsKey(fileName)){
			FileHandle f = resolve("data/dimensions/" + fileName + ".xml");
			if(!f.exists()){
				throw new RuntimeException("Coudn't find dimmension file definition: " + fileName + ".xml");
			}
			
			try {
			XmlReader reader = new XmlReader();
			
			Element root = reader.parse(f);
			Array<Element> dimens = root.getChildrenByName("dimen");
			ObjectMap<String, Float> dims = new ObjectMap<String, Float>();
			for(Element dimen: dimens){
				String dname = dimen.get("name");
				float dvalue = dimen.getFloat("value");
				dims.put(dname, dvalue);
			}
			
			dimensions.put(fileName, dims);
			
			} catch (Exception e) {
				throw new RuntimeException("Coudn't parse dimmension file definition: " + fileName + ".xml");
			}
		}
		
		ObjectMap<String, Float> values = dimensions.get(fileName);
		
		if(!values.containsKey(name)){
			throw new RuntimeException("Coudn't find the dimen: " + name + " in " + fileName + ".xml");
		}
		
		return values.get(name);
	}
	
	@Override
	public void render() {
		super.render();
	}
	
	public static MyGame getInstance() {
		if(instance==null){
			instance = new MyGame();
		}
		return instance;
	}
	
	public void setAction(IAction action) {
		this.action = action;
	}
	
	@Override
	public int getUseAppCount() {
		// With no delegate the count is 1, which makes wantToExit quit straight away.
		return action != null ? action.getUseAppCount() : 1;
	}
	
	@Override
	public String getBoxPromotionText() {
		return action != null ? action.getBoxPromotionText() : "";
	}
	
	@Override
	public boolean isAppRated() {
		return action != null ? action.isAppRated() : false;
	}
	
	@Override
	public void showConfirm(String title, String message, String[] texts, Runnable[] runnables, Runnable cancel) {
		if(action != null){
			action.showConfirm(title, message, texts, runnables, cancel);
		}
	}
	
	/**
	 * Two-button form; noRun also serves as the cancel callback.
	 */
	public void showConfirm(String title, String message, String yes, String no, Runnable yesRun, Runnable noRun) {
		showConfirm(title, message, new String[]{yes, no}, new Runnable[]{yesRun, noRun}, noRun);
	}
	
	@Override
	public void showRate() {
		// Both buttons end in onExit; OK first forwards to the delegate's showRate.
		showConfirm(THIS_APP_TITLE, "If you like this app, rate to encourage us on Google Play!", "OK", "Later", 
				new Runnable() {
			
			@Override
			public void run() {
				if(action != null){
					action.showRate();
				}
				onExit();
			}
		}, 
				new Runnable() {
			
			@Override
			public void run() {
				onExit();
			}
		});
	}
	
	@Override
	public void navigateBookOneApp() {
		// Declining goes to the quiz screen instead of exiting, unlike navigateBookOneAppOnExit.
		showConfirm(BOOKONE_TITLE, getBoxPromotionText(),  "Try it!", "No, Thanks", 
				new Runnable() {
			
			@Override
			public void run() {
				if(action != null){
					action.navigateBookOneApp();
				}
			}
		}, new Runnable() {
			
			@Override
			public void run() {
				setScreen(QuizScreen.getInstance());
			}
		});
	}
	
	public void navigateBookOneAppOnExit() {
		showConfirm(BOOKONE_TITLE, getBoxPromotionText(),  "Try it!", "No, Thanks", 
				new Runnable() {
			
			@Override
			public void run() {
				if(action != null){
					action.navigateBookOneApp();
				}
				onExit();
			}
		}, new Runnable() {
			
			@Override
			public void run() {
				onExit();
			}
		});
	}
	
	@Override
	public void showAdsExit(final Runnable rDismiss) {
		if(action != null){
			action.showAdsExit(rDismiss);
		}
	}
	
	/**
	 * Disposes every managed asset and nulls the static singletons, so a later start rebuilds the
	 * game and screens from scratch.
	 */
	public void clearInstance() {
		manager.dispose();
		
		MenuScreen.instance = null;
		MyGame.instance = null;
		PracticeScreen.instance = null;
		QuizScreen.instance = null;
		SplashScreen.instance= null;
		StudyScreen.instance = null;
	}
	
	public void onExit() {
		clearInstance();
		// System.exit runs 0.2 seconds later on the libGDX Timer, after the assets have already
		// been disposed.
		Timer.schedule(new Timer.Task() {
			
			@Override
			public void run() {
				System.exit(0);
			}
		}, 0.2f);
	}
	
	/**
	 * Counts below 3 exit at once. From 3 up, a count with remainder 1 (4, 7, …) asks for a rating
	 * unless already rated; every other count (3, 5, 6, …) shows the promotion. Each path ends in
	 * onExit once a button is chosen.
	 */
	public void wantToExit() {
		int count = getUseAppCount();
		
		if(count < 3){
			onExit();
		} else if(count % 3==1){
			//show rate
			if(!isAppRated()){
				showRate();
			} else {
				//show ads
				navigateBookOneAppOnExit();
			}
		} else if(count % 3==2){
			//show ads
			navigateBookOneAppOnExit();
		} else if(count % 3==0){
			//show ads
			navigateBookOneAppOnExit();
		}
	}
}
