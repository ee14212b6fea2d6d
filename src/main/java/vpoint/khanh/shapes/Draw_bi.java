/*
 * A group that adds one Image for each marble. Each image's atlas region is chosen through Mytool
 * from the marble's id, and the images are laid out in rows spaced 100 units apart. Draw uses
 * three rows and Draw1 uses two.
 */
package vpoint.khanh.shapes;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import vpoint.khanh.tools.Marble;
import vpoint.khanh.tools.Mytool;

public class Draw_bi extends Group{
	Array<Marble> arrM;
	TextureAtlas uiAtlas;

	public Draw_bi(Array<Marble> arrM, TextureAtlas uiAtlas) {
		super();
		this.arrM = arrM;
		this.uiAtlas = uiAtlas;
	}
	
	
	
	/**
	 * @param size_w: chieu rong cua bi
	 * @param size_h: chieu cao cua bi
	 */
	public void Draw(float size_w, float size_h){
		int k = 0, k1 = 0;
		for (int i = 0; i < arrM.size; i++){
			Image img = new Image(uiAtlas.findRegion(Mytool.GetImg_bi(arrM.get(i).getId())));
			// Index 4 is caught here, so k starts counting at index 5: index 5 goes to x 0 and
			// index 9 to x 400, at y 100.
			if(i<=4) img.setPosition(i*100, 200);
			else if(i>=4 && i<=9){
				img.setPosition(k*100, 100);
				k++;
			}else if(i>9 && i<=14){
				// Indices 10 to 14 form the bottom row at y 0; from index 15 on, no position is
				// set.
				img.setPosition(k1*100, 0);
				k1++;
			}
			img.setSize(size_w, size_h);
			addActor(img);
		}
	}
	
	/**
	 * @param size_w: chieu rong cua bi
	 * @param size_h: chieu cao cua bi
	 */
	public void Draw1(float size_w, float size_h){
		int k = 0;
		for (int i = 0; i < arrM.size; i++){
			Image img = new Image(uiAtlas.findRegion(Mytool.GetImg_bi(arrM.get(i).getId())));
			// Two rows only: indices 0 to 4 at y 100, and 5 to 9 at y 0.
			if(i<=4) img.setPosition(i*100, 100);
			else if(i>=4 && i<=9){
				img.setPosition(k*100, 0);
				k++;
			}
			img.setSize(size_w, size_h);
			addActor(img);
		}
	}
	
	
	
}
