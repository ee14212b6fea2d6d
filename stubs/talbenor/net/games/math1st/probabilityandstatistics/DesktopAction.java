package talbenor.net.games.math1st.probabilityandstatistics;

import java.util.prefs.Preferences;

import javax.swing.JOptionPane;

/**
 * Stand-in for the phone's host services (IAction): there is no store, rating page or ad here.
 * Confirms are modal Swing dialogs, the use count is kept in Java preferences, the app is never
 * rated, and the store calls only say that no store is available.
 */
public class DesktopAction implements IAction {
	private final int useCount;

	public DesktopAction() {
		Preferences prefs = Preferences.userNodeForPackage(DesktopAction.class);
		useCount = prefs.getInt("useAppCount", 0) + 1;
		prefs.putInt("useAppCount", useCount);
	}

	@Override
	public void navigateBookOneApp() {
		System.out.println("The store is not available here: no app to open.");
	}

	@Override
	public void showConfirm(String title, String message, String[] texts, Runnable[] runnables, Runnable cancel) {
		int chosen = JOptionPane.showOptionDialog(null, message, title, JOptionPane.DEFAULT_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, texts, texts[0]);
		if (chosen >= 0 && chosen < runnables.length) {
			runnables[chosen].run();
		} else if (cancel != null) {
			cancel.run();
		}
	}

	@Override
	public boolean isAppRated() {
		return false;
	}

	@Override
	public void showAdsExit(Runnable rDismiss) {
		rDismiss.run();
	}

	@Override
	public int getUseAppCount() {
		return useCount;
	}

	@Override
	public void showRate() {
		System.out.println("The store is not available here: nothing to rate.");
	}

	@Override
	public String getBoxPromotionText() {
		return "Thousands of classic books to read, free on your phone. Try it!";
	}
}
