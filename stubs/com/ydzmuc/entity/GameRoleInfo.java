package com.ydzmuc.entity;

/** Stand-in for the channel SDK's game role: takes the fields the plug-in sets, keeps the role name. */
public class GameRoleInfo {
	private String gameRoleName;

	public void setServerID(String serverID) {
	}

	public void setServerName(String serverName) {
	}

	public void setGameRoleName(String gameRoleName) {
		this.gameRoleName = gameRoleName;
	}

	public String getGameRoleName() {
		return gameRoleName;
	}

	public void setGameRoleID(String gameRoleID) {
	}

	public void setGameUserLevel(String gameUserLevel) {
	}

	public void setVipLevel(String vipLevel) {
	}

	public void setGameBalance(String gameBalance) {
	}

	public void setPartyName(String partyName) {
	}

	public void setRoleCreateTime(String roleCreateTime) {
	}
}
