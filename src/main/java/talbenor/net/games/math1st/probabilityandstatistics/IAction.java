/*
 * Host services the game calls: confirm dialogs with button labels and callbacks, a rating flag
 * and prompt, exit ads, promotion text and a use count.
 */
package talbenor.net.games.math1st.probabilityandstatistics;

public interface IAction {
	
	public void navigateBookOneApp();
	
	public void showConfirm(final String title, final String message, final String[] texts, final Runnable[] runnables, final Runnable cancel);
	
	public boolean isAppRated();
	
	public void showAdsExit(final Runnable rDismiss);
	
	public int getUseAppCount();
	
	public void showRate();
	
	public String getBoxPromotionText();
}
