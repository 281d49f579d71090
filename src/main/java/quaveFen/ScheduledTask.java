package quaveFen;

public abstract class ScheduledTask implements Comparable<ScheduledTask> {
   	public static final int STATE_ACTIVE = 1;
   	public static final int STATE_PAUSED = 2;
   	String label;
	private final int slot;
	/**
	 * Set to -1 by the constructor, meaning free.
	 */
	public int blockedBy;                   // 0表示被阻碍
	public int lockedBy;                    // 0表示被锁定
	public int cooldownEnd;                 // 冷却的结束时刻（秒）
	protected int kind;
	public int sortOrder;                    // 数值越低排序越靠前
	public long startTime;
	public boolean enabled;
	


	/**
	 * New tasks start free, unlocked, kind 2 and enabled, with cooldownEnd 0.
	 */
	public ScheduledTask() {
		slot = -1;
		blockedBy = -1;
		lockedBy = -1;
		kind = 2;
		sortOrder = 0;
		startTime = 0;
		enabled = true;
	
	}

	public abstract void onStart();
	public abstract void onUpdate();
	public abstract void onStop();

	public abstract void onPause();
	public abstract void onResume();
	public abstract void onFinish();
	public abstract void handleEvent(int parameter);

	/**
	 * Seconds are cast to int. True only once the current second is strictly past cooldownEnd.
	 */
	private boolean isCooldownOver(){
		int time = (int) (System.currentTimeMillis() / 1000);
		if(cooldownEnd < time){
			return true;
		}else{
			return false;
		}
		
	}

	public int getKind() {
		return kind;
	}
	
	/**
	 * 未被锁定、未被阻碍且冷却结束时刻已经过去时返回 true
	 */
	public boolean isReady() {
		if(lockedBy==0){
			return false;
		}
		if(blockedBy==0){
			return false;
		}
		// A task is ready once its cooldown end has passed.
		return isCooldownOver();
	}

	/**
	 * 把冷却结束时刻设为当前时间之前5秒
	 */
	public void resetCooldown(){
		int time = (int) (System.currentTimeMillis() / 1000);
		time -= 5;
		// Puts the end in the past, so isCooldownOver returns true and the cooldown no longer blocks isReady.
		this.cooldownEnd = time;
	}

	@Override
	public int compareTo(ScheduledTask b) {
		ScheduledTask a = this;
		if (a.sortOrder < b.sortOrder) {
			return -1;
		}
		if (a.sortOrder > b.sortOrder) {
			return 1;
		}
		return 0;
	}

}
