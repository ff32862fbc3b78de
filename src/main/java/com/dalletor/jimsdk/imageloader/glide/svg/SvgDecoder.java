/*
 * Decodes an SVG input stream into an AndroidSVG document for Glide and sizes it to the requested
 * width and height. Parse errors are rethrown as IOException with the parse error kept as the
 * cause.
 */
package com.dalletor.jimsdk.imageloader.glide.svg;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {
    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        // Claims every stream without peeking, so each source this decoder is registered for is
        // parsed as SVG.
        return true;
    }

    @Override
    public Resource<SVG> decode(@NonNull InputStream source, int width, int height, @NonNull Options options)
            throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(source);
            svg.setDocumentWidth(width);
            svg.setDocumentHeight(height);
            return new SimpleResource<SVG>(svg);
        } catch (SVGParseException ex) {
            // Glide's decode contract only allows IOException, so the parse error is wrapped
            // rather than thrown directly.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }

}
