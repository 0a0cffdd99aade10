/*
 * An empty AndroidX FileProvider subclass, giving a separate provider class with inherited
 * behaviour.
 */
package com.zalvivex.Others.Utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider { }
