package com.app.grammaritalian;

public class ScoreRecorder{

	private AlarmScheduler store =AlarmScheduler.getInstance(null);

	/**
	 * Deletes the feedback stored under this term; nothing is recorded.
	 */
	public void recordWord(String currentEngTerm) {
		Feedback feedy = new Feedback(currentEngTerm);

		FeedbackDatabase tinyDB = new FeedbackDatabase(store.context);
		tinyDB.deleteFeedback(feedy);
		tinyDB.close();
	}
	
	/**
	 * Adds value to the stored score for tag, or stores it as new; 3 plus -1 gives 2. Any error is
	 * ignored.
	 */
	public void addScore(String tag,int value){// will add scores to specific feedback tag
		try{
		Feedback incrementScore = new Feedback(tag);
		FeedbackDatabase tinyFeedback = new FeedbackDatabase(store.context);
		if(tinyFeedback.hasFeedback(incrementScore)){
			// add value in parameter to current feedback value
			int currentValue=tinyFeedback.findFeedbackByKey(tag).getValue();
			incrementScore.setValue(currentValue+value);
			tinyFeedback.updateFeedback(incrementScore);
		} else {
			// make new feedback key value pair and add to database.
			incrementScore.setValue(value);
			tinyFeedback.insertFeedback(incrementScore);
		}
		tinyFeedback.close();
		}catch(Exception e){
			
		}
		
	}

}
