/*
 * Navigation direction from the background-select screen to the start screen, carrying two ints,
 * image and type. getArguments packs them under the keys "image" and "type", which
 * StartFragmentArgs.fromBundle reads back. getActionId names the navigation action to follow.
 */
package app.ui.screens;

import android.os.Bundle;

import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.R;

import navigation.Directions;

public final class ActionBackgroundSelectToStart implements Directions {
    public final int image;
    public final int type;
    public ActionBackgroundSelectToStart(int image, int type){
     this.image = image;
     this.type = type;
    }


    @Override
    public Bundle getArguments(){
        Bundle bundle = new Bundle();
        bundle.putInt("image", image);
        bundle.putInt("type", type);
        return bundle;
    }

    @Override
    public int getActionId(){
        return R.id.action_backgroundSelectFragment2_to_startFragment;
    }

    @Override
    public boolean equals(Object o){
        if (this == o){
            return true;
        } else if (!(o instanceof ActionBackgroundSelectToStart)){
            return false;
        } else {
            ActionBackgroundSelectToStart other = (ActionBackgroundSelectToStart)o;
            if (image != other.image){
                return false;
            } else {
                return type == other.type;
            }
        }
    }

    @Override
    public int hashCode(){
        // The hash combines both fields; for example, image 2 and type 5 give 2*31+5 = 67. equals
        // compares the same two fields, so equal objects share a hash.
        var result = image * 31;
        return result + type;
    }

    @Override
    public String toString(){
        return "ActionBackgroundSelectFragment2ToStartFragment(" + "image=" + this.image + ", " + "type=" + this.type + ')';
    }
}
