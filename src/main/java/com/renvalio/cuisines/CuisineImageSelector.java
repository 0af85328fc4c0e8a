/*
 * Picks an asset image for each slug by rotating through its cuisine's image list, and caches the
 * pick so a slug keeps its first image. selectImageUri turns the cached name into a file URI under
 * the cuisine_images asset folder, or returns Uri.EMPTY when the slug is empty or the cuisine is
 * unknown.
 */
package com.renvalio.cuisines;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;

public class CuisineImageSelector {

    public static final String CUISINE_IMAGES_ASSETS_PATH = "cuisine_images";

    /**
     * Maps each slug to its chosen image name; no code here removes entries.
     */
    private HashMap<String, String> selectedImageCache;
    /**
     * Holds the next index to hand out per cuisine, seeded with 0 only for the keys present when
     * the constructor ran.
     */
    private HashMap<String, Integer> rotationIndices;

    private final HashMap<String,List<String>> cuisineImagesMap;

    public CuisineImageSelector(@NonNull HashMap<String,List<String>> cuisineImagesMap) {
        this.selectedImageCache = new HashMap<>();
        this.rotationIndices = new HashMap<>();
        this.cuisineImagesMap = cuisineImagesMap;
        initRotationIndices();
    }

    private void initRotationIndices(){
        for(String key :  cuisineImagesMap.keySet()) {
            rotationIndices.put(key, 0);
        }
    }

    public Uri selectImageUri(@NonNull String slug, String imageName){
        if(TextUtils.isEmpty(slug)) return Uri.EMPTY;
        String imageFullPath = selectImageName(slug, imageName);
        if(TextUtils.isEmpty(imageFullPath)) return Uri.EMPTY;
        return Uri.parse(String.format("file:///android_asset/%s/%s",CUISINE_IMAGES_ASSETS_PATH, imageFullPath));
    }

    private String selectImageName(@NonNull String slug, String cuisineName) {
        if (!selectedImageCache.containsKey(slug)){
            int index = nextImageIndex(cuisineName);
            if (!cuisineImagesMap.containsKey(cuisineName)) return null;
            String imageName = cuisineImagesMap.get(cuisineName).get(index);
            selectedImageCache.put(slug, imageName);
        }
        return selectedImageCache.get(slug);
    }

    private int nextImageIndex(String cuisineName) {
        if (cuisineImagesMap.get(cuisineName)==null) return -1;
        int index = rotationIndices.get(cuisineName);
        // Wraps to the start of the list: with two images, three new slugs get 0, 1 and then 0
        // again, and the stored counter becomes 1.
        if (index>=cuisineImagesMap.get(cuisineName).size()) index=0;
        rotationIndices.put(cuisineName, index+1);
        return index;
    }
}
