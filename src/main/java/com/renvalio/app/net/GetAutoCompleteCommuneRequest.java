/*
 * Builds the URL for the communeautocomplete path, where term and resultsCount are optional query
 * parameters. Each setter stores its value, raises a matching flag and returns this for chaining.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.norterex.mechanoid.net.ServiceRequest;

public class GetAutoCompleteCommuneRequest extends ServiceRequest { 
	private String term;
	/**
	 * Without this flag an unset term would be indistinguishable from a null one; createUrl leaves
	 * it out entirely.
	 */
	private boolean termParamSet;
	private long resultsCount;
	private boolean resultsCountParamSet;
	
	@Override
	public String createUrl(String baseUrl){
		Uri.Builder uriBuilder = Uri.parse(baseUrl + "/communeautocomplete").buildUpon();
	
		// Parameters are appended only when flagged, term first. Example: baseUrl B, term "par"
		// and resultsCount 5 give B/communeautocomplete?term=par&resultsCount=5.
		if(termParamSet){
			uriBuilder.appendQueryParameter("term",this.term);
		}
		if(resultsCountParamSet){
			uriBuilder.appendQueryParameter("resultsCount",String.valueOf(this.resultsCount));
		}
	
		return uriBuilder.toString();
	}
	
	public boolean isResultsCountParamSet(){
		return this.resultsCountParamSet;
	}
	
	public boolean isTermParamSet(){
		return this.termParamSet;
	}
	
	public GetAutoCompleteCommuneRequest setResultsCountParam(long resultsCount){
		this.resultsCount = resultsCount;
		this.resultsCountParamSet = true;
		return this;
	}
	public GetAutoCompleteCommuneRequest setTermParam(String term){
		this.term = term;
		this.termParamSet = true;
		return this;
	}
}
