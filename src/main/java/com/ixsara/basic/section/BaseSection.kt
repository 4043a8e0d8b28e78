/*
 * Marks a Section as the empty placeholder that EmptyRecycleViewSectionAdapter shows or hides.
 */
package com.ixsara.basic.section

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

abstract class BaseSection(sectionParameters: SectionParameters) : Section(sectionParameters)
