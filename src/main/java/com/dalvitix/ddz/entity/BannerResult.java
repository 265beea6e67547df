package com.dalvitix.ddz.entity;

import java.util.List;

/**
 * The banner and ad reply: the shared envelope with a list of banners as obj.
 */
public class BannerResult extends Result<List<BannerObj>> {
}
