package app.transcode;

import n2.g_2;

import p2.v_2;

/**
 * Turns a resource of type Z into one of type R; implementations here may return null.
 */
public interface ResourceTranscoder<Z, R> {

	v_2<R> transcode(v_2<Z> toTranscode, g_2 options);

}
