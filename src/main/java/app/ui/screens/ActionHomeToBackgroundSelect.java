/*
 * Navigation direction from the home screen to the background-select screen, carrying one int,
 * type, which is placed in the argument bundle under the key "type". equals, hashCode and toString
 * depend only on that field.
 */
package app.ui.screens;

import android.os.Bundle;

import com.cymebex.easterbunnygame.bunny.eastergame.bunnygame.easterbunnysaver.R;

import navigation.Directions;

public final class ActionHomeToBackgroundSelect implements Directions {
    public final int type;
    public ActionHomeToBackgroundSelect(int type){
        this.type = type;
    }

    @Override
    public Bundle getArguments(){
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        return bundle;
    }

    @Override
    public int getActionId(){
        return R.id.action_homeFragment_to_backgroundSelectFragment2;
    }

    @Override
    public boolean equals(Object o){
        if (this == o){
            return true;
        } else if (!(o instanceof ActionHomeToBackgroundSelect)){
            return false;
        } else {
            ActionHomeToBackgroundSelect other = (ActionHomeToBackgroundSelect)o;
            return type == other.type;
        }
    }

    @Override
    public int hashCode(){
        // The hash is the type value itself, so two directions with the same type hash alike,
        // matching equals.
        return type;
    }

    @Override
    public String toString(){
        return "ActionHomeFragmentToBackgroundSelectFragment2(" + "type" + '=' + this.type + ')';
    }
}
