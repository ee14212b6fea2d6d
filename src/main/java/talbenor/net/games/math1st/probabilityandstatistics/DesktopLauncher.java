/*
 * Starts the game on the desktop: the MyGame singleton gets its host services (a DesktopAction)
 * first, then an LWJGL application runs it in a 480 by 720 window under the game's title.
 */
package talbenor.net.games.math1st.probabilityandstatistics;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/**
 * Starts the game in a portrait desktop window, with the desktop stand-in for the host services.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		MyGame game = MyGame.getInstance();
		game.setAction(new DesktopAction());
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = game.THIS_APP_TITLE;
		config.width = 480;
		config.height = 720;
		new LwjglApplication(game, config);
	}
}
