package com.dorbevel.util;

/**
 * The context handed to every ServerExtensionProvider hook.
 */
public class AttributeContainer
{
}
