/*
 * Plain holder for an integer id, a string key and an integer value; toString prints all three,
 * and id can be set but has no getter.
 */
package com.app.grammaritalian;

public class Feedback {

	public Feedback() {
		
	}
	
	public Feedback(String key) {
		this.key = key;
	}
	
	@Override
	public String toString() {
		return "Feedback [id=" + id + ", key=" + key + ", value=" + value + "]";
	}

	private int id;
	private String key;
	private int value;
	
	//Getters
	public String getKey(){
		return key;
	}
	
	public int getValue(){
		return value;
	}
	
	//Setters
	public void setKey(String key){
		this.key = key;
	}
	
	public void setValue(int value){
		this.value = value;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	
}
