/*
 * Defines the Google Sign-In Api entry from GoogleSignInClientBuilder and a new client key. It
 * reads ProxyAuth.PROXY_API first, so the proxy entry is initialised before this one. It also
 * holds a deprecated, immutable options value that is filled from a mutable builder. Equality and
 * hashing both use all three fields, so options built from equal builders compare equal.
 */
package app.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

import zb.h_2;

public final class GoogleSignInApi
{

	public static final Api<GoogleSignInOptions> SIGN_IN_API;

	static {
		Api.ClientKey<h_2> clientKey = new Api.ClientKey<>();
		new SignInOptionsClientBuilder();
		GoogleSignInClientBuilder clientBuilder = new GoogleSignInClientBuilder();
		// Makes sure the proxy API is initialised first.
		Api<NoOptions> proxyApi = ProxyAuth.PROXY_API;
		SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API", clientBuilder, clientKey);
	}

	@Deprecated
	public static final class SignInOptions implements Api.ApiOptions
	{

		/**
		 * Built from an empty builder, so serverClientId and email are null and forceRefresh is
		 * false.
		 */
		public static final SignInOptions DEFAULT_OPTIONS = new SignInOptions(new SignInOptionsBuilder());
		public final String serverClientId;
		public final boolean forceRefresh;
		public final String email;

		/**
		 * forceRefresh is unboxed from the builder's Boolean, so setting it to null on the builder
		 * throws NullPointerException here.
		 */
		public SignInOptions( SignInOptionsBuilder signInOptionsBuilder ) {
			this.serverClientId = signInOptionsBuilder.serverClientId;
			this.forceRefresh = signInOptionsBuilder.forceRefresh;
			this.email = signInOptionsBuilder.email;
		}

		@Override
		public final boolean equals( Object obj ) {
			if ( obj == this ) {
				return true;
			}
			if ( !( obj instanceof SignInOptions ) ) {
				return false;
			}
			SignInOptions signInOptions = (SignInOptions) obj;
			String str = signInOptions.serverClientId;
			// Objects.equal treats two nulls as equal, so the default options equal any other
			// options left unset.
			return Objects.equal( this.serverClientId, str ) && this.forceRefresh == signInOptions.forceRefresh && Objects.equal( this.email, signInOptions.email );
		}

		@Override
		public final int hashCode() {
			// Hashes the same three fields that equals compares, which keeps equal options in the
			// same hash bucket.
			return Arrays.hashCode(
					new Object[]{this.serverClientId, Boolean.valueOf( this.forceRefresh ), this.email}
			);
		}

		@Deprecated
		public static final class SignInOptionsBuilder
		{
			public String serverClientId;
			/**
			 * Defaults to FALSE so the unboxing in the SignInOptions constructor succeeds when the
			 * field is never set.
			 */
			public Boolean forceRefresh = Boolean.FALSE;
			public String email;

			public SignInOptionsBuilder() {
			}

			/**
			 * Seeds a builder from existing options, so a copy can be changed without touching the
			 * immutable original.
			 */
			public SignInOptionsBuilder( SignInOptions signInOptions ) {
				this.serverClientId = signInOptions.serverClientId;
				this.forceRefresh = Boolean.valueOf( signInOptions.forceRefresh );
				this.email = signInOptions.email;
			}
		}
	}
}
