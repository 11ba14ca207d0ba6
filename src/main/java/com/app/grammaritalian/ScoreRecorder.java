package com.app.grammaritalian;

public class ScoreRecorder{

	private AlarmScheduler store =AlarmScheduler.getInstance(null);

	/**
	 * Deletes the feedback stored under this tag.
	 */
	public void deleteFeedback(String tag) {
		Feedback feedback = new Feedback(tag);

		FeedbackDatabase database = new FeedbackDatabase(store.context);
		database.deleteFeedback(feedback);
		database.close();
	}
	
	/**
	 * Adds value to the stored score for tag, or stores it as new; 3 plus -1 gives 2. Any error is
	 * ignored.
	 */
	public void addScore(String tag,int value){// will add scores to specific feedback tag
		try{
		Feedback feedback = new Feedback(tag);
		FeedbackDatabase database = new FeedbackDatabase(store.context);
		if(database.hasFeedback(feedback)){
			// add value in parameter to current feedback value
			int currentValue=database.findFeedbackByKey(tag).getValue();
			feedback.setValue(currentValue+value);
			database.updateFeedback(feedback);
		} else {
			// make new feedback key value pair and add to database.
			feedback.setValue(value);
			database.insertFeedback(feedback);
		}
		database.close();
		}catch(Exception e){
			
		}
		
	}

}
