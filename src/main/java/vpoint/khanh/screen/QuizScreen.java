/*
 * Runs a timed quiz of up to twenty questions. Each question is drawn at random from three
 * practice widgets that share one stage, with only the current one visible. Every frame, the
 * stage's act method asks the visible widget whether an answer is ready, and uses that to enable
 * or grey out Next and Finish. A click on either button scores the answer through check, which
 * also adds a review record to the shared static list. Next then draws another question, while
 * Finish or the end of question twenty shows the pass or fail alert, picked by whether correct
 * answers outnumber wrong ones.
 */
package vpoint.khanh.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import talbenor.net.games.math1st.probabilityandstatistics.DragDropStage;

import java.util.Random;

import vpoint.khanh.pratice.Practice_2;
import vpoint.khanh.pratice.Practice_3;
import vpoint.khanh.pratice.Practice_More_Less_equal;
import vpoint.khanh.tools.arrReview;

public class QuizScreen extends AbstractScreen {
	/**
	 * Type of the current question, 1 to 3, set by SelectStage; check and MyStage.act branch on
	 * it.
	 */
	private int nStage=0;
	private Stage stage;
	private BitmapFont mFontQuizNumber,mFont,Fnumber;
	private Label.LabelStyle mstyle_white,mstyle_black,mstyle_25,mstyle_number;
	private TextureRegionDrawable mNextOk, mNextDisable, mFinishOk, mFinishDisable;
	private Image  btnNext, btnFinish;
	/**
	 * True while the visible widget reports an answer ready; MyStage.act recomputes it every
	 * frame, so the reset in the Next handler only holds until the next frame.
	 */
	private boolean mKey =false;
	private Label mLabel1,mTimeLabel;
	Practice_More_Less_equal prac_1;
	Practice_2 prac_2;
	Practice_3 prac_3;
	AlertFail alertfail;
	AlertPass alertpass;
	private Label mLabel2,mLabel3,mLabel4,mLabel5;
	/**
	 * Count of questions drawn so far; it is shown as i/20, used as the total in both alerts and
	 * passed to PlayMusic.
	 */
	private int i=0;
	/**
	 * Static list with one review record per scored answer, added by check and cleared by show.
	 */
	public static Array<arrReview> arrReview1;
	public static QuizScreen instance = null;
	/**
	 * Seconds elapsed at the latest check, copied from the clock before each answer is recorded.
	 */
	public  static int TIME = 0;
	public int mCorrect, mIncorrect;
	private TimeUltility mTimeUltility;
	/**
	 * Seconds saved by pause so that resume can continue the count.
	 */
	int timeout;
	
	/**
	 * Builds every actor once; the three practice widgets and both alerts are reused for each
	 * quiz, so per-quiz state is reset in show and SelectStage rather than here.
	 */
	public QuizScreen() {
		arrReview1= new Array<arrReview>();
		stage = new MyStage();

		TextureAtlas bgAtlas = game.manager.get("data/image/Bg.pack", TextureAtlas.class);
		TextureAtlas uiAtlas = game.manager.get("data/image/ui.pack", TextureAtlas.class);

		mFontQuizNumber = new BitmapFont(Gdx.files.internal("data/font/FontQuiz.fnt"), uiAtlas.findRegion("FontQuiz"), false);
		mFont = new BitmapFont(Gdx.files.internal("data/font/font25.fnt"), uiAtlas.findRegion("font25"), false);
		Fnumber=new BitmapFont(Gdx.files.internal("data/font/font35.fnt"), uiAtlas.findRegion("font35"), false);
		mstyle_white = new Label.LabelStyle(mFontQuizNumber, Color.WHITE);
		mstyle_black = new Label.LabelStyle(mFontQuizNumber, Color.BLACK);
		mstyle_25 = new Label.LabelStyle(mFont, Color.BLACK);
		mstyle_number=new Label.LabelStyle(Fnumber, Color.BLACK);
		Image bg = new Image(bgAtlas.findRegion("Quiz_bg"));
		bg.setFillParent(true);
		stage.addActor(bg);
		
		mNextOk = new TextureRegionDrawable(uiAtlas.findRegion("btn_next_normal"));
		mNextDisable = new TextureRegionDrawable(uiAtlas.findRegion("btn_next_disable"));
		mFinishOk = new TextureRegionDrawable(uiAtlas.findRegion("btn_finish_normal"));
		mFinishDisable = new TextureRegionDrawable(uiAtlas.findRegion("btn_finish_disable"));
		btnNext = new Image(mNextDisable);
		btnNext.setPosition(140, 200);
		stage.addActor(btnNext);
		btnNext.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Clicks while no answer is ready do nothing, so an unanswered question is never
				// scored.
				if(mKey){
					game.sound.button.play();
					check();
					SelectStage();
				}
				mKey = false;
			}
		});
		
		btnFinish = new Image(mFinishDisable);
		btnFinish.setPosition(340, 200);
		stage.addActor(btnFinish);
		btnFinish.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(mKey){
					game.sound.button.play();
					check();
					game.sound.nhacQuiz.stop();
					// A time of -1 stops the clock from counting, because run() only advances while
					// time is not negative.
					mTimeUltility.time = -1;
					if(mCorrect > mIncorrect) alertpass.show(); else alertfail.show();
				}

			}
			
		});
		
		
		Image btnHome = new Image(uiAtlas.findRegion("btn_home_normal"));
		btnHome.setPosition(440, 870);
		stage.addActor(btnHome);
		btnHome.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				game.setScreen(MenuScreen.getInstance());
				game.sound.nhacQuiz.stop();
			}
		});
		
		Image btnBack = new Image(uiAtlas.findRegion("btn_return_normal"));
		btnBack.setPosition(540, 870);
		stage.addActor(btnBack);
		btnBack.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				game.setScreen(MenuScreen.getInstance());
				game.sound.nhacQuiz.stop();
			}
		});
		
		mLabel1 = new Label("xxxx",mstyle_25);
		mLabel1.setPosition(160, 900);
		stage.addActor(mLabel1);
		
		mTimeLabel = new Label("0:00",mstyle_25);
		mTimeLabel.setPosition(320,830);
		stage.addActor(mTimeLabel);
		// This clock is never started here; show stops it and starts a new one counting from 0.
		mTimeUltility = new TimeUltility(1);
		
		prac_1=new Practice_More_Less_equal(uiAtlas, mstyle_white, game);
		stage.addActor(prac_1);
		
		prac_2=new Practice_2(game, mstyle_white, uiAtlas);
		stage.addActor(prac_2);
		
		prac_3=new Practice_3(uiAtlas, mstyle_white, game, mstyle_black);
		prac_3.Draw_group();
		stage.addActor(prac_3);
		prac_3.setVisible(false);
		
		alertfail = new AlertFail(uiAtlas, bgAtlas);
		alertfail.setPosition((stage.getWidth() - alertfail.getWidth())/2, (stage.getHeight() - alertfail.getHeight())/2);
		stage.addActor(alertfail);
		alertfail.setVisible(false);
		
		alertpass=new AlertPass(uiAtlas, bgAtlas);
		alertpass.setPosition((stage.getWidth() - alertpass.getWidth())/2, (stage.getHeight() - alertpass.getHeight())/2);
		stage.addActor(alertpass);
		alertpass.setVisible(false);
		
		// Makes one widget visible right away; show resets i and draws again, so each quiz's
		// counter still starts at 1.
		SelectStage();
	}

	/**
	 * Lazily creates the single shared screen; the constructor runs on the first call only, so
	 * later visits reuse the same actors and depend on show to reset them.
	 */
	public static Screen getInstance() {
		if (instance == null)
			instance = new QuizScreen();
		return instance;
	}
	/**
	 * Scores the visible widget and adds a record of the question, so it must run before
	 * SelectStage replaces it. Case 1 copies prac_1's fields into a new record. Case 2 takes a
	 * ready-made record from prac_2, picked by type_prac_2. Case 3 builds one from prac_3.
	 */
	public void check(){
		arrReview a = null;
		TIME = mTimeUltility.time;
		switch(nStage)
		{
			case 1:
				if(prac_1.Get_result()) mCorrect++; else mIncorrect++;
				a=new arrReview();
				a.setId_qs(nStage);
				a.setAngle(prac_1.angle);
				a.setStartAngle(prac_1.startAngle);
				a.setC(prac_1.c);
				a.setArrb(prac_1.arrb);
				a.setType_practice(prac_1.type_practice);
				a.setType_shape(prac_1.type_shapes);
				a.setVitri_kim(prac_1.vitri_kim);
				a.setArrCl_Da(prac_1.arrCl_Da);
				a.setChon(prac_1.chon);
				a.setVitri(prac_1.vitri);
			break;
			case 2:
				if(prac_2.result()) mCorrect++; else mIncorrect++;
				if(prac_2.type_prac_2 == 0) a=prac_2.Get_review_bi();
				else a=prac_2.Get_review_circle();
			break;
			case 3:
				if(prac_3.result()) mCorrect++; else mIncorrect++;
				a=new arrReview();
				a.setId_qs(3);
				a.setType_practice(prac_3.type_practice);
				a.setArrInt(prac_3.arrInt);
				a.setAtlas(prac_3.atlas);
				a.setVitri(prac_3.dapan);
				// The chosen answer is read back from prac_3's text field; Integer.parseInt throws
				// NumberFormatException if that text is not a whole number.
				a.setChon(Integer.parseInt(prac_3.textChon.getText().toString().trim()));
			break;
		}
		arrReview1.add(a);
	}
	
	@Override
	public void resume() {
		super.resume();
		// A new clock thread is needed because the old thread's loop ended once stopTime cleared
		// its flag; it resumes from the seconds saved in pause.
		mTimeUltility = new TimeUltility(timeout);
		mTimeUltility.startTime();
		
	}
	
	@Override
	public void pause() {
		super.pause();
		// Read before stopTime; the loop's isRun check after each sleep keeps the old thread from
		// adding another second afterwards.
		timeout = mTimeUltility.time;
		mTimeUltility.stopTime();
	}
	
	@Override
	protected void onBackKeyPress() {
		super.onBackKeyPress();
		game.sound.nhacQuiz.stop();
		game.setScreen(MenuScreen.getInstance());
		mTimeUltility.stopTime();
	}
	
	@Override
	public void show() {
		super.show();
		
		// Swaps the waiting music for the quiz music, which loops until a button or the back key
		// stops it.
		game.sound.nhaccho.stop();
		game.sound.nhacQuiz.play();
		game.sound.nhacQuiz.setLooping(true);
		
		alertfail.setVisible(false);
		alertpass.setVisible(false);
		i=0;
		arrReview1.clear();
		SelectStage();
		mCorrect=0; mIncorrect=0;
		// Ends the last quiz's clock and counts this one from 0:00 on a new thread.
		mTimeUltility.stopTime();
		mTimeUltility = new TimeUltility(0);
		mTimeUltility.startTime();
		mTimeLabel.setText("0:00");
		TIME = 0;
	}
	
	/**
	 * While fewer than twenty questions have been drawn, it bumps i, picks nStage, hides all three
	 * widgets, then redraws and shows only the chosen one. A call with i already at 20, as from
	 * Next after question twenty, ends the quiz instead.
	 */
	public void SelectStage(){
		if(i<20){
			i=i+1;
			// nextInt(3) returns 0 to 2, so adding 1 gives stage 1 to 3; the same type can come up
			// several times in a row.
			nStage = new Random().nextInt(3)+1;
			prac_1.setVisible(false);
			prac_2.setVisible(false);
			prac_3.setVisible(false);
			switch (nStage) {
			case 1:
				prac_1.Draw_group(0);
				prac_1.setVisible(true);
				break;
			
			case 2:
				prac_2.draw_group(0);
				prac_2.setVisible(true);
				break;
				
			case 3:
				prac_3.Draw_group();
				prac_3.setVisible(true);
				break;
			}
		}else{
			// The quiz is over, so the clock stops as it does on Finish.
			mTimeUltility.time = -1;
			if(mCorrect > mIncorrect) alertpass.show(); else alertfail.show();
		}
	}
	
	/**
	 * Counts whole seconds on its own thread. Each loop sleeps one second, adds one to time and
	 * writes minutes and zero-padded seconds to the time label, so 75 becomes "1:15". startTime
	 * launches a fresh thread on every call, and stopTime only clears the flag.
	 */
	class TimeUltility implements Runnable{
		private Thread t;
		/**
		 * Also read by check and pause, and set to -1 to freeze the count while the thread keeps
		 * looping.
		 */
		public int time =1;
		/**
		 * Volatile so that a stopTime call from the render thread is seen by the counting thread.
		 */
		private volatile boolean  isRun =false;
		public TimeUltility(int time){
			this.time = time;
		}
		public void startTime(){
			isRun = true;
			t = new Thread(this);
			t.start();
		}
		
		public void stopTime(){
			isRun = false;
		}
		
		@Override
		public void run() {
			while(isRun){
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// The second isRun test drops the tick that would otherwise land after stopTime
				// was called during the sleep.
				if(time>=0 && isRun){
				time++;
				mTimeLabel.setText(time/60 + ":"+((time%60 <10)? "0"+time%60:time%60));
				}
			}
		}
     
	}
	
	/**
	 * Full-screen overlay made of a dimming image that fills the group, a centred fail panel,
	 * grAlertFail rebuilt with the results on each show, and a review button that stops the clock
	 * and opens ReviewScreen.
	 */
	class AlertFail extends Group{
		Group grAlertFail; 
		public AlertFail(TextureAtlas uiAtlas, TextureAtlas bgAtlas){
			this.setSize(stage.getWidth(), stage.getHeight());
			Image shadow = new Image(bgAtlas.findRegion("khung_mo"));
			shadow.setFillParent(true);
			this.addActor(shadow);
			
			Image bgSetting = new Image(bgAtlas.findRegion("bg-alert-finish-quiz-fail"));
			bgSetting.setPosition((stage.getWidth() - bgSetting.getWidth()) / 2, (stage.getHeight() - bgSetting.getHeight()) / 2);
			this.addActor(bgSetting);
			
			
		
			grAlertFail= new Group();
			this.addActor(grAlertFail);
		
			Image btnReview = new Image(uiAtlas.findRegion("btn_quiz_review"));
			btnReview.setPosition(100, 300);
			btnReview.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					game.sound.button.play();
					mTimeUltility.stopTime();
					game.setScreen(ReviewScreen.getInstance().reset());
				}
				
			});
			this.addActor(btnReview);
			
		}
		
		public void show(){
			this.setVisible(true);
			// Removes the last quiz's labels so that repeated shows do not stack text.
			grAlertFail.clear();
			drawFail();
		}
		
		/**
		 * Builds the result labels from the screen's current i, mCorrect and mIncorrect; the score
		 * is ten points per correct answer, so 13 correct shows 130.
		 */
		public void drawFail(){
			
			mLabel2= new Label("Total answers: " + i,mstyle_black);
			mLabel2.setPosition(80, 600);
			grAlertFail.addActor(mLabel2);
			
			mLabel3=new Label("Correct answers: " + mCorrect, mstyle_black);
			mLabel3.setPosition(80,530);
			grAlertFail.addActor(mLabel3);
			
			mLabel4=new Label("Wrong answers: " + mIncorrect, mstyle_black);
			mLabel4.setPosition(80,460);
			grAlertFail.addActor(mLabel4);
			
			mLabel5=new Label("Scores: " + mCorrect*10, mstyle_black);
			mLabel5.setPosition(80,390);
			grAlertFail.addActor(mLabel5);
			// Passes correct answers and questions drawn, so the sound follows this quiz's
			// percentage.
			PlayMusic(mCorrect,i);
		}
	}
	
	/**
	 * Same layout as AlertFail, with the pass panel and its own review button image.
	 */
	class AlertPass extends Group{
		Group grAlertFass;
		
		public AlertPass(TextureAtlas uiAtlas, TextureAtlas bgAtlas){
			this.setSize(stage.getWidth(), stage.getHeight());
			Image shadow = new Image(bgAtlas.findRegion("khung_mo"));
			shadow.setFillParent(true);
			this.addActor(shadow);
			
			Image bg = new Image(bgAtlas.findRegion("bg-alert-finish-quiz"));
			bg.setPosition((stage.getWidth() - bg.getWidth()) / 2, (stage.getHeight() - bg.getHeight()) / 2);
			this.addActor(bg);
			
		
			grAlertFass= new Group();
			this.addActor(grAlertFass);
		
			
			Image btnReview = new Image(uiAtlas.findRegion("btn_review_normal"));
			btnReview.setPosition(200, 300);
			btnReview.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					game.sound.button.play();
					mTimeUltility.stopTime();
					game.setScreen(ReviewScreen.getInstance().reset());
				}
				
			});
			this.addActor(btnReview);
		
		}
	
		public void show(){
			this.setVisible(true);
			grAlertFass.clear();
			drawPass();
		}
	
	/**
	 * Builds the same four result labels as drawFail, in the same positions, inside the pass
	 * group.
	 */
	public void drawPass(){
		mLabel2= new Label("Total answers: " + i,mstyle_black);
		mLabel2.setPosition(80,600);
		grAlertFass.addActor(mLabel2);
		
		mLabel3= new Label("Correct answers: " + mCorrect,mstyle_black);
		mLabel3.setPosition(80,530);
		grAlertFass.addActor(mLabel3);
		
		mLabel4= new Label("Wrong answers: " + mIncorrect,mstyle_black);
		mLabel4.setPosition(80,460);
		grAlertFass.addActor(mLabel4);
		
		mLabel5=new Label("Scores: " + mCorrect*10,mstyle_black);
		mLabel5.setPosition(80,390);
		grAlertFass.addActor(mLabel5);
		PlayMusic(mCorrect,i);
	} 
	}
	
	// Plays a sound matching the percentage of correct answers
	public void PlayMusic(int x1, int x2 ){
		// The percentage uses integer division: 13 of 20 gives 1300/20 = 65, which is above 59 and
		// below 79, so tu60den79 plays.
		if((x1*100/x2) < 39){game.sound.duoi39.play();}
		else if((x1*100/x2) < 59 && (x1*100/x2) > 39){game.sound.tu40den59.play();}
		else if((x1*100/x2) < 79 && (x1*100/x2) > 59){game.sound.tu60den79.play();}
		else if((x1*100/x2) > 79){game.sound.tren80.play();}
	}
	
	@Override
	public Stage getStage() {
		return stage;
	}
	
	/**
	 * DragDropStage sized to game.assumeWidth by game.assumeHeight; its act override refreshes the
	 * counter label and the button images every frame after the actors have acted.
	 */
	class MyStage extends DragDropStage{
		public MyStage() {
			super(game.assumeWidth, game.assumeHeight, false);
		}
		
		@Override
		public void act(float delta) {
			super.act(delta);
			mLabel1.setText(i+"/20");
			// Any nStage other than 1 or 2 falls through to prac_3.
			if(nStage == 1) mKey =prac_1.Get_Mcheck(); else
				if(nStage == 2) mKey =prac_2.GetMkey(); else mKey =prac_3.GetMkey();
			if(mKey)
			{
				btnNext.setDrawable(mNextOk);
				btnFinish.setDrawable(mFinishOk);
			}
			else
			{
				btnNext.setDrawable(mNextDisable);
				btnFinish.setDrawable(mFinishDisable);
			}
		}
	}
}
