/*
 * Static palette and lookup helpers: four extra Colors parsed from hex join libGDX colors in three
 * arrays, and methods map between a Color, an index 0 to 7, a name and an atlas region name.
 * Get_Id_bi, GetString_color and GetImg_bi share one index order, and the Draw helpers build Image
 * actors from atlases the caller passes in.
 */
package vpoint.khanh.tools;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Mytool {
	/**
	 * Parsed from RRGGBB strings; the lookups below match against these shared instances.
	 */
	public static Color purple = Color.valueOf("330066");
	public static Color brown = Color.valueOf("8B2500");
	public static Color pink = Color.valueOf("FF69B4");
	public static Color ogrange = Color.valueOf("FF4500");
	public static int arrAngle[] = {210, 240, 270, 300, 330};
	public static int arrAngle_all[] = {180,210,240, 270, 300, 330};
	public static String array_dapan[]={"certain","probable","unlikely","impossible"};
	public static Color[] list_rucro = new Color[] {Color.RED, pink ,Color.GREEN,Color.BLUE};
	public static Color[] list_toi = new Color[] {purple, brown,ogrange,Color.YELLOW};
	public static Color[] list_all = new Color[] {purple, brown,ogrange,Color.YELLOW,Color.RED, pink ,Color.GREEN,Color.BLUE};
	/**
	 * Compares c[index] by reference, so only these exact Color objects or libGDX's constants
	 * match; an equal-valued copy or any other color gives null, and an index outside c throws.
	 */
	public static String getName_Color(Color[] c, int index) {
		String color_Name=null;
		if (c[index] == Color.RED) {
			color_Name = "Red";
		} else if(c[index]==pink)
		{	color_Name = "Pink";}
		else if(c[index]==Color.GREEN)
		{	color_Name = "Green";}
		else if(c[index]==ogrange)
		{	color_Name = "Orange";}
		else if(c[index]==Color.YELLOW)
		{	color_Name = "Yellow";	}
		else if(c[index]==purple)
		{	color_Name = "Purple";}
		else if(c[index]==Color.BLUE)
		{	color_Name = "Blue";}
		else if(c[index]==brown)
		{	color_Name = "Brown";}
		return color_Name;
	}
	/**
	 * Scans list_all and names the first entry equal to c by value, so a fresh Color with pink's
	 * components still yields "Pink"; a color absent from list_all gives null.
	 */
	public static String getName_Color(Color c) {
		String color_Name=null;
		for(int i=0;i<list_all.length;i++)
		{
			if(list_all[i].equals(Color.RED)&& list_all[i].equals(c))
			{
				color_Name = "Red";
				break;
			} 
			else if(list_all[i].equals(pink)&& list_all[i].equals(c)){
				color_Name = "Pink";
				break;
			}
			else if(list_all[i].equals(Color.GREEN)&& list_all[i].equals(c))
			{
				color_Name = "Green";
				break;
			}
			
			else if(list_all[i].equals(ogrange)&& list_all[i].equals(c))
			{
				color_Name = "Orange";
				break;
				}
			else if(list_all[i].equals(Color.YELLOW)&& list_all[i].equals(c))
			{
				color_Name = "Yellow";	
				break;
				}
			else if(list_all[i].equals(purple)&& list_all[i].equals(c))
			{
				color_Name = "Purple";
				break;
				}
			else if(list_all[i].equals(Color.BLUE)&& list_all[i].equals(c))
			{
				color_Name = "Blue";
				break;
			}
			else if(list_all[i].equals(brown)&& list_all[i].equals(c))
			{
				color_Name = "Brown";
				break;
				}
		}		
		return color_Name;
	}
	
	/**
	 * Builds a 70x70 Image of region "kim" at (x, y), then turns it vitri_kim degrees around the
	 * local point (3.9, 1.6) that setOrigin sets.
	 */
	public static Image Draw_Kim(TextureAtlas uiAtlas ,int x,int y,int vitri_kim){
		Image i=new Image(uiAtlas.findRegion("kim"));i.setPosition(x, y);i.setSize(70, 70);
		i.setOrigin(3.9f, 1.6f);
		i.setRotation(vitri_kim);
		return i;
	}
	
	/**
	 * Gives "bi" plus i for 0 to 7 and an empty string for any other value.
	 */
	public static String GetImg_bi(int i){
		String name="";
		switch (i) {
		case 0:
			name="bi0";
			break;
		case 1:
			name="bi1";
			break;
		case 2:
			name="bi2";
			break;
		case 3:
			name="bi3";
			break;
		case 4:
			name="bi4";
			break;
		case 5:
			name="bi5";
			break;
		case 6:
			name="bi6";
			break;
		case 7:
			name="bi7";
			break;
			
		
		}
		
		return name;
		
	}
	/**
	 * Maps a color by value to the index order of GetString_color and GetImg_bi, e.g. Color.BLUE
	 * gives 2, then "Blue" and "bi2"; red and any unlisted color both give 0.
	 */
	public static int Get_Id_bi(Color color){
		int i=0;
		if(color.equals(Color.RED))
			i=0;
		else if(color.equals(Color.YELLOW))
			i=1;
		else if(color.equals(Color.BLUE))
			i=2;
		else if(color.equals(Color.GREEN))
			i=3;
		else if(color.equals(pink))
			i=4;
		else if(color.equals(purple))
			i=5;
		else if(color.equals(ogrange))
			i=6;
		else if(color.equals(brown))
			i=7;
		return i;
		
	}
	public static String GetString_color(int i){
		String name="";
		switch (i) {
		case 0:
			name="Red";
			break;
		case 1:
			name="Yellow";
			break;
		case 2:
			name="Blue";
			break;
		case 3:
			name="Green";
			break;
		case 4:
			name="Pink";
			break;
		case 5:
			name="Purple";
			break;
		case 6:
			name="Orange";
			break;
		case 7:
			name="Brown";
			break;
			
		
		}
		
		return name;
		
	}
	
	 /**
	  * Adds the full-parent "khung_mo" image before the 610x750 "bg_Correct" panel at (20, 150); a
	  * Group draws children in the order they were added, so the panel is drawn on top.
	  */
	 public static void Draw_BG_explain(TextureAtlas bgAtlas , TextureAtlas uiAtlas , Group a){
		 	Image shadow = new Image(bgAtlas.findRegion("khung_mo"));
			shadow.setFillParent(true);
			a.addActor(shadow);
			final Image bgexplain = new Image(bgAtlas.findRegion("bg_Correct"));
			bgexplain.setPosition(20, 150);bgexplain.setSize(610, 750);
			a.addActor(bgexplain);
	 }
}
