/*
 * Holds the signed-in user, read lazily from the key-value store under LOGGER_USER and cached in
 * the user field. Every status, plan and id query goes through getUser, so the store is read again
 * while the cache is empty. Update methods change the cached user and write it back through
 * saveUser, keeping store and cache in step. Logout unregisters the push token in the background
 * when there is one, wipes the store and registered caches, keeps the last push token, and resets
 * the cached user and permission cache.
 */
package app.profile.model;

import io.reactivex.internal.operators.observable.ObservableMap;

import abtest.AbTest;
import abtest.AbTestVersion;
import app.api.ApiClient;
import app.api.EmptyResponse;
import app.cache2.CacheRegistry;
import app.cache2.TimedCacheEntry;
import reporting.ErrorReporter;
import app.di.ServiceLocator;
import app.handlers.ErrorHandlerAdapter;
import app.push.ExceptionLogger;
import app.push.PushTokenRegistrar;
import app.push.UnregisterResultHandler;
import app.returninguser.terms.CallbackAdapter;
import app.storage.KeyValueStore;
import app.subscription.api.SubscriptionApi;
import app.subscription.api.SubscriptionClient;
import app.util.TextHelper;

import com.melratra.app.analytics.AnalyticsManager;
import com.melratra.app.api.observable.ObservableActions;
import com.melratra.app.api.observable.ObservableRequestFlow;
import com.melratra.app.feature.auth.domain.Token;
import com.melratra.app.feature.auth.domain.UserInfo;
import com.melratra.app.feature.auth.repository.NoUserIdException;
import com.melratra.app.feature.user.domain.AclFlags;
import com.melratra.app.feature.user.domain.AppUser;

import strings.StringUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class UserSession {
	public final KeyValueStore storage = ServiceLocator.get(KeyValueStore.class);

	/**
	 * Null means not loaded yet or nothing stored; getUser retries the store on each call while it
	 * stays null.
	 */
	public AppUser user = null;

	public final boolean isUnlogged() {
		return getStatus() == SessionStatus.UNLOGGED;
	}

	/**
	 * True for both ACTIVE and INACTIVE users.
	 */
	public final boolean isLogged() {
		return !isUnlogged();
	}

	public final boolean isInactive() {
		return getStatus() == SessionStatus.INACTIVE;
	}

	public final boolean isNewMelratraPlan() {
		return getUser() != null && getUser().isUserNewMelratraPlan();
	}

	public final AppUser getUser() {
		if (this.user == null) {
			// Whatever is stored under LOGGER_USER must be an AppUser, or the cast fails.
			user = (AppUser) storage.get("LOGGER_USER");
		}
		return user;
	}

	/**
	 * No user gives UNLOGGED; otherwise the user's isActive flag decides between ACTIVE and
	 * INACTIVE.
	 */
	public final SessionStatus getStatus() {
		if (getUser() == null) {
			return SessionStatus.UNLOGGED;
		} else if (getUser().isActive()) {
			return SessionStatus.ACTIVE;
		} else {
			return SessionStatus.INACTIVE;
		}
	}

	public final void updateToken(Token token) {
		AppUser user = getUser();

		if (user == null) {
			// The only update that creates a user from nothing, so after a token arrives getStatus
			// no longer reports UNLOGGED.
			user = new AppUser();
		}

		user.setToken(token);
		saveUser(user);
	}

	public final void updateInfo(UserInfo info) {

		// A blank user id throws before anything is changed; with no stored user the info is
		// silently dropped.
		if (TextHelper.isBlank(info.getUserData().getUserId()))
			throw new NoUserIdException();

		AppUser user = getUser();

		if (user == null) {
			return;
		}

		user.setInfo(info);
		saveUser(user);

		// Runs only after the user is saved, so the error reporter and push token fetch see the
		// new id.
		ErrorReporter errorReporter = ServiceLocator.get(ErrorReporter.class);
		errorReporter.setUserId(user.getId());

		PushTokenRegistrar.fetch();
	}

	public final void updateFlags(AclFlags flags) {
		AppUser user = getUser();

		// Flags are ignored while no user is stored.
		if (user == null) {
			return;
		}

		user.setFlags(flags);
		saveUser(user);
	}

	public final void logout() {
		// Desregistra o push token do usuário logado
		ApiClient apiClient = ServiceLocator.get(SubscriptionClient.class);
		// The push-token check reads the UserSession held by the service locator, while the
		// cleanup below acts on this instance.
		UserSession session = ServiceLocator.get(UserSession.class);
		AppUser sessionUser = session.getUser();
		String pushToken;
		if (sessionUser != null) {
			pushToken = sessionUser.getPushToken();
		} else {
			pushToken = null;
		}
		// Unregistering requires a logged user and a non-null, non-blank push token; otherwise
		// only the local cleanup runs.
		if (session.isLogged() && pushToken != null && !StringUtils.isBlank(pushToken)) {
			String id = session.getUser().getId();
			String deviceId = DeviceId.get();
			ObservableRequestFlow<Response<EmptyResponse>> flow = ((SubscriptionApi) apiClient.getEndpoint()).deleteToken(id, pushToken, deviceId);
			Scheduler scheduler = Schedulers.io();
			// Request and results use the io scheduler; id, token and device id are already
			// captured, so clearing the store below does not affect the call.
			Observable observable = flow.schedule(scheduler, scheduler);
			ObservableActions dispatcher = new ObservableActions(23, apiClient);
			new ObservableMap<>(observable, dispatcher).subscribe(
					new CallbackAdapter(15, UnregisterResultHandler.INSTANCE),
					new ErrorHandlerAdapter(15, ExceptionLogger.INSTANCE));
		}

		// Also removes LOGGER_USER, so later reads of the store find no user.
		storage.clear();
		// The entry list is walked while holding the registry lock, so code synchronized on it
		// cannot change the list during iteration.
		synchronized (CacheRegistry.LOCK) {
			for (TimedCacheEntry entry : (ArrayList<TimedCacheEntry>) CacheRegistry.ENTRIES.items) {
				entry.clear();
			}
		}

		// Salva o último push token registrado
		if(this.user != null && this.user.getPushToken() != null) {
			// The field still holds the pre-logout user because it is reset only afterwards; if
			// the user was never loaded into this instance, no token is kept.
			storage.put(this.user.getPushToken(), "PUSH_TOKEN");
		}

		// Resetting the field makes the next getUser go back to the store.
		this.user = null;
		this.permissionCache = null;

		AnalyticsManager ml = ServiceLocator.get(AnalyticsManager.class);
		ml.setUserParameters(null);
	}

	public final void saveUser(AppUser user) {
		// Written to the store before the cache, under the same key getUser reads.
		storage.put(user, "LOGGER_USER");
		this.user = user;
	}

	public final String getUserName() {
		String userName = null;

		AppUser user = getUser();

		// A missing or empty name yields null, never an empty string.
		if (user != null && user.getUserData() != null && user.getUserData().getName() != null && !user.getUserData().getName().equals("")) {
			userName = user.getUserData().getName();
		}

		return userName;
	}

	/** The signed-in user, or null. */
	public final AppUser currentUser() {
		return getUser();
	}

	public final boolean isLoggedIn() {
		return isLogged();
	}

	public final String getUserId() {
		// Returns null both when there is no user and when it has no id.
		return (getUser() != null && getUser().getId() != null) ? getUser().getId() : null;
	}

	/** The user id under the name the similar-jobs payload reads (the same id as getUserId). */
	public final String getUserId2() {
		return getUserId();
	}

	public final UserPlan getPlan() {
		UserPlan userPlan = UserPlan.FREE;

		if (getUser() == null || getUser().getUserPlan() == null) {
			return userPlan;
		}

		// Codes are compared as strings: "200" gives BASIC, "300" PRO and "400" EXTRA_HIGHLIGHT;
		// any other code, e.g. "100", stays FREE.
		if (getUser().getUserPlan().equals("200")) {
			userPlan = UserPlan.BASIC;
		} else if (getUser().getUserPlan().equals("300")) {
			userPlan = UserPlan.PRO;
		} else if (getUser().getUserPlan().equals("400")) {
			userPlan = UserPlan.EXTRA_HIGHLIGHT;
		}

		return userPlan;
	}

	/**
	 * Verifica se o usuário possui currículo.
	 *
	 * @return true, caso exista currículo ou false, caso não tenha
	 */
	public final boolean hasResume() {
		// No user counts as having no resume.
		if (getUser() == null)
			return false;

		return getUser().hasResume();
	}

	/**
	 * Retorna o id do currículo atual do usuário.
	 *
	 * @return um Long, caso exista ou null, caso não tenha
	 */
	public final Long getResumeId() {
		AppUser user = getUser();

		// Null when no user is stored, as well as whatever the user itself reports.
		if (user == null)
			return null;

		return user.getResumeId();
	}

	/**
	 * Set back to null by logout.
	 */
	public HashMap<AbTest, AbTestVersion> permissionCache = null;

}
