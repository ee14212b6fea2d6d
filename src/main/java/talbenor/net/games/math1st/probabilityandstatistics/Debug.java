/*
 * Static logging and stopwatch helpers. log prints a tagged line only while DEBUG is true, so
 * stopWatch timings print nothing as the code stands.
 */
package talbenor.net.games.math1st.probabilityandstatistics;

public class Debug {
	public static final boolean DEBUG = false;
	public static final String TAG = "zebra";
	static long time;
	public static int DEPTH = 2;
	
	public static void startWatch(){
		time = System.currentTimeMillis();
	}
	
	public static void stopWatch(String message){
		log(message + ": " + (System.currentTimeMillis() - time));
	}
	
	public static void log(Object ob){
		if(DEBUG){
			System.out.println(">" + TAG + " - " + ob);
		}
	}
	
}
