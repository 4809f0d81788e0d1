#!/usr/bin/env python3
"""Stand-in for the app's API server (the paths of network.SepimApi), which can't be reached from
here. It serves the data in sepim_data.json beside it, on 127.0.0.1 and the port given on the
command line (0 takes a free one; the first line printed gives the address):

    python3 stubs/sepim_stub.py 8090

GET entidades/{provinceId}                  localities of the province
GET getApplications/{localityId}            guides of the locality, with their languages
GET categorias?id_aplicacion=G&lang=L       top-level categories of guide G
GET categorias?id_categoria=C&lang=L        subcategories of category C (names in L, else Spanish)
GET datos/{categoryId}?id_entidad=E         places of the category (and its subcategories) in locality E
GET datos/{categoryId}?x=LON&y=LAT          places of the category, nearest to that point first
GET categorias/{id}/logo                    the category's logo, a plain placeholder PNG
An unknown id answers 404.
"""
import json
import math
import os
import struct
import sys
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'sepim_data.json'), encoding='utf-8'))
CATEGORIES = {c['id']: c for c in DATA['categories']}
LOGO_COLOURS = [(0xc6, 0x28, 0x28), (0x15, 0x65, 0xc0), (0x2e, 0x7d, 0x32), (0xef, 0x6c, 0x00), (0x6a, 0x1b, 0x9a)]


class NotFound(Exception):
    pass


def number(text):
    try:
        return int(text)
    except (TypeError, ValueError):
        raise NotFound()


def localities(province_id):
    if province_id not in DATA['provinces']:
        raise NotFound()
    return [l for l in DATA['localities'] if l['idProvince'] == province_id]


def guides(locality_id):
    if not any(l['id'] == locality_id for l in DATA['localities']):
        raise NotFound()
    return [{'id': g['id'], 'name': g['name'], 'languages': g['languages']}
            for g in DATA['guides'] if g['locality'] == locality_id]


def categories(query):
    lang = query.get('lang', ['es'])[0]
    if 'id_aplicacion' in query:
        guide_id = number(query['id_aplicacion'][0])
        if not any(g['id'] == guide_id for g in DATA['guides']):
            raise NotFound()
        found = [c for c in DATA['categories'] if c['guide'] == guide_id and c['parent'] is None]
    elif 'id_categoria' in query:
        parent_id = number(query['id_categoria'][0])
        if parent_id not in CATEGORIES:
            raise NotFound()
        found = [c for c in DATA['categories'] if c['parent'] == parent_id]
    else:
        raise NotFound()
    return [{'id': c['id'], 'name': c['name'].get(lang, c['name']['es']),
             'hasSubcategories': any(s['parent'] == c['id'] for s in DATA['categories'])} for c in found]


def with_descendants(category_id):
    ids = {category_id}
    for c in DATA['categories']:
        if c['parent'] == category_id:
            ids |= with_descendants(c['id'])
    return ids


def distance(place, lon, lat):
    """Metres from the point to the centre of the place's box (haversine)"""
    p_lon, p_lat = (place['minX'] + place['maxX']) / 2, (place['minY'] + place['maxY']) / 2
    d_lat, d_lon = math.radians(p_lat - lat), math.radians(p_lon - lon)
    a = math.sin(d_lat / 2) ** 2 + math.cos(math.radians(lat)) * math.cos(math.radians(p_lat)) * math.sin(d_lon / 2) ** 2
    return 6371000 * 2 * math.asin(math.sqrt(a))


def places(category_id, query):
    if category_id not in CATEGORIES:
        raise NotFound()
    ids = with_descendants(category_id)
    found = [p for p in DATA['places'] if p['category'] in ids]
    if 'x' in query and 'y' in query:
        lon, lat = float(query['x'][0]), float(query['y'][0])
        found.sort(key=lambda p: distance(p, lon, lat))
    else:
        locality_id = number(query.get('id_entidad', [None])[0])
        found = [p for p in found if p['locality'] == locality_id]
    return [{k: p[k] for k in ('pk', 'name', 'minX', 'minY', 'maxX', 'maxY')} for p in found]


def logo(category_id, size=48):
    """A square PNG of one solid colour, chosen by the category's id"""
    if category_id not in CATEGORIES:
        raise NotFound()
    row = b'\x00' + bytes(LOGO_COLOURS[category_id % len(LOGO_COLOURS)]) * size

    def chunk(kind, body):
        return struct.pack('>I', len(body)) + kind + body + struct.pack('>I', zlib.crc32(kind + body) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(row * size)) + chunk(b'IEND', b''))


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        parts = [p for p in url.path.split('/') if p]
        query = parse_qs(url.query)
        try:
            if len(parts) == 2 and parts[0] == 'entidades':
                self.send(json.dumps(localities(number(parts[1]))))
            elif len(parts) == 2 and parts[0] == 'getApplications':
                self.send(json.dumps(guides(number(parts[1]))))
            elif parts == ['categorias']:
                self.send(json.dumps(categories(query)))
            elif len(parts) == 3 and parts[0] == 'categorias' and parts[2] == 'logo':
                self.send(logo(number(parts[1])), 'image/png')
            elif len(parts) == 2 and parts[0] == 'datos':
                self.send(json.dumps(places(number(parts[1]), query)))
            else:
                raise NotFound()
        except NotFound:
            self.send_error(404)

    def send(self, body, content_type='application/json; charset=utf-8'):
        if isinstance(body, str):
            body = body.encode('utf-8')
        self.send_response(200)
        self.send_header('Content-Type', content_type)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    server = ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1]) if len(sys.argv) > 1 else 8090), Handler)
    print('Sepim API stand-in on http://127.0.0.1:%d/' % server.server_address[1], flush=True)
    server.serve_forever()
