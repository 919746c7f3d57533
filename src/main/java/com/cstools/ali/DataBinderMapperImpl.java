package com.cstools.ali;

/** Binder mapper of the cstools module, which has no data-binding layouts of its own either. */
public class DataBinderMapperImpl extends com.jallenia.tools.DataBinderMapperImpl {
}
