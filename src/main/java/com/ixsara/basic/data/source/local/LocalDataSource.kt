/*
 * Injectable local data source that has a no-argument constructor and no members.
 */
package com.ixsara.basic.data.source.local

import javax.inject.Inject

class LocalDataSource @Inject constructor() {
}
