/*
 * Builds the URL for the zipcodeautocomplete path with optional term and resultsCount query
 * parameters. Each chained setter records its value and sets a flag that createUrl checks before
 * appending.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.norterex.mechanoid.net.ServiceRequest;

public class GetAutoCompleteProposalsRequest extends ServiceRequest { 
	private String term;
	/**
	 * Stays false until setTermParam is called, so an unset term is omitted from the URL instead
	 * of being sent.
	 */
	private boolean termParamSet;
	private long resultsCount;
	private boolean resultsCountParamSet;
	
	@Override
	public String createUrl(String baseUrl){
		Uri.Builder uriBuilder = Uri.parse(baseUrl + "/zipcodeautocomplete").buildUpon();
	
		if(termParamSet){
			uriBuilder.appendQueryParameter("term",this.term);
		}
		// resultsCount is written with String.valueOf. Example: baseUrl B, term "ab1" and
		// resultsCount 10 give B/zipcodeautocomplete?term=ab1&resultsCount=10.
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
	
	public GetAutoCompleteProposalsRequest setResultsCountParam(long resultsCount){
		this.resultsCount = resultsCount;
		this.resultsCountParamSet = true;
		return this;
	}
	public GetAutoCompleteProposalsRequest setTermParam(String term){
		this.term = term;
		this.termParamSet = true;
		return this;
	}
}
