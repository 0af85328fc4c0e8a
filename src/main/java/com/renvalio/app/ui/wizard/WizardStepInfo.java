/*
 * Parcelable record of one wizard step: a type code, the page fragment's class name, construction
 * arguments, saved answer state, an anchor flag and a group number. The static helpers filter a
 * step list by group, by type or by both, and return either the matching steps or their positions,
 * in list order. writeToParcel and the private Parcel constructor must handle the fields in the
 * same order for a step to come back intact after parcelling.
 */
package com.renvalio.app.ui.wizard;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class WizardStepInfo implements Parcelable {
	public int type;
	public String fragmentClassName;
	/**
	 * Null until the page saves an answer; SummaryPage treats null as unanswered.
	 */
	public Bundle state;
	public Bundle args;
	public boolean isAnchor;	
	/**
	 * Not set by the constructor, so it is 0 until a caller assigns it.
	 */
	public int group;

	public static ArrayList<WizardStepInfo> findStepsInGroupOfType(ArrayList<WizardStepInfo> steps, int stepGroup, int stepType) {
		ArrayList<WizardStepInfo> result = new ArrayList<>();
		for (WizardStepInfo step : steps) {
			if (step.group == stepGroup && step.type == stepType) {
				result.add(step);
			}
		}
		return result;
	}
	/**
	 * Returns the earliest match in list order, or null when nothing matches.
	 */
	public static WizardStepInfo findFirstStepInGroupOfType(ArrayList<WizardStepInfo> steps, int stepGroup, int stepType) {
		for (WizardStepInfo step : steps) {
			if (step.group == stepGroup && step.type == stepType) {
				return step;
			}
		}
		return null;
	}
	public static ArrayList<WizardStepInfo> findStepsOfType(ArrayList<WizardStepInfo> steps, int stepType) {
		ArrayList<WizardStepInfo> result = new ArrayList<>();
		for (WizardStepInfo step : steps) {
			if (step.type == stepType) {
				result.add(step);
			}
		}
		return result;
	}
	public static ArrayList<WizardStepInfo> findStepsInGroup(ArrayList<WizardStepInfo> steps, int stepGroup) {
		ArrayList<WizardStepInfo> result = new ArrayList<>();
		for (WizardStepInfo step : steps) {
			if (step.group == stepGroup) {
				result.add(step);
			}
		}
		return result;
	}
	/**
	 * Returns list positions rather than steps, so callers can use index-based wizard calls; the
	 * list is empty when nothing matches.
	 */
	public static ArrayList<Integer> findStepIndicesInGroupOfType(ArrayList<WizardStepInfo> steps, int stepGroup, int stepType) {
		ArrayList<Integer> result = new ArrayList<>();
		for (int i = 0; i < steps.size(); i++) {
			WizardStepInfo step = steps.get(i);
			if (step.group == stepGroup && step.type == stepType) {
				result.add(i);
			}
		}
		return result;
	}

	public static ArrayList<Integer> findStepIndicesOfType(ArrayList<WizardStepInfo> steps, int stepType) {
		ArrayList<Integer> result = new ArrayList<>();
		for (int i = 0; i < steps.size(); i++) {
			WizardStepInfo step = steps.get(i);
			if (step.type == stepType) {
				result.add(i);
			}
		}
		return result;
	}

	public static ArrayList<Integer> findStepIndicesInGroup(ArrayList<WizardStepInfo> steps, int stepGroup) {
		ArrayList<Integer> result = new ArrayList<>();
		for (int i = 0; i < steps.size(); i++) {
			WizardStepInfo step = steps.get(i);
			if (step.group == stepGroup) {
				result.add(i);
			}
		}
		return result;
	}

	/**
	 * Only the class name is stored, as a string that can be parcelled; state, isAnchor and group
	 * keep their default values.
	 */
	public WizardStepInfo(int stepType, Class<? extends Fragment> pageClass, Bundle args) {
		type = stepType;
		fragmentClassName = pageClass.getName();
		this.args = args;
	}
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(type);
		out.writeString(fragmentClassName);
		out.writeBundle(args);
		// Write order is type, class name, args, state, the anchor as 1 or 0, then group. The
		// Parcel constructor reads in this same order, so adding a field means changing both
		// methods.
		out.writeParcelable(state, 0);
		out.writeInt(isAnchor ? 1 : 0);
		out.writeInt(group);
	}
	
	public static final Parcelable.Creator<WizardStepInfo> CREATOR = new Parcelable.Creator<WizardStepInfo>() {
        public WizardStepInfo createFromParcel(Parcel in) {
            return new WizardStepInfo(in);
        }
        public WizardStepInfo[] newArray(int size) {
            return new WizardStepInfo[size];
        }
    };
    
    private WizardStepInfo(Parcel in) {
        type = in.readInt();
        fragmentClassName = in.readString();
        args = in.readBundle();
        state = in.readParcelable(null);
        // The anchor flag is written as 1 or 0, so any positive value reads back as true.
        isAnchor = in.readInt() > 0;
        group = in.readInt();
    }
}
