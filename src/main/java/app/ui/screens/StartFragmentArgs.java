/*
 * Arguments of the start screen, rebuilt from the bundle produced by
 * ActionBackgroundSelectToStart. fromBundle requires both the "image" and "type" int keys and
 * checks image first, throwing IllegalArgumentException that names whichever key is absent.
 * Equality, hash and text form use the two fields.
 */
package app.ui.screens;

import android.os.Bundle;

import navigation.FragmentArgs;

public final class StartFragmentArgs implements FragmentArgs {
    public final int image;
    public final int type;


    public StartFragmentArgs(int image, int type){
        this.image = image;
        this.type = type;
    }


    public static final StartFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(StartFragmentArgs.class.getClassLoader());
        int image;
        // containsKey is checked because getInt returns 0 for a missing key, which would be
        // indistinguishable from a stored 0.
        if (bundle.containsKey("image")) {
            image = bundle.getInt("image");
        } else {
            throw new IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue");
        }

        int type;
        if (bundle.containsKey("type")) {
            type = bundle.getInt("type");
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }

        return new StartFragmentArgs(image, type);
    }

    @Override
    public boolean equals(Object o){
        if (this == o){
            return true;
        } else if (!(o instanceof StartFragmentArgs)){
            return false;
        } else {
            StartFragmentArgs other = (StartFragmentArgs)o;
            if (image != other.image){
                return false;
            } else {
                return type == other.type;
            }
        }
    }

    @Override
    public int hashCode(){
        // Same formula as the direction class; for example, image 3 and type 1 give 3*31+1 = 94.
        var result = image * 31;
        return result + type;
    }

    @Override
    public String toString(){
        return "StartFragmentArgs(" + "image=" + this.image + ", " + "type=" + this.type + ')';
    }
}
